/*
 * Wraps an Apollo GraphQL client with one method per customer-account operation: sign-up by
 * several routes, OTP and activation-email flows, login sessions, addresses, profile images and
 * customer details. The older methods return RxJava Single or Completable values built with
 * rxSingle and pass the response to a mapping function. The newer ones are suspend functions that
 * call execute and map the payload to a Core model. Those suspend methods share one shape: build
 * the input, sometimes add an auth header, execute, turn any GraphQL errors into an exception
 * whose message joins every error message, then map the data field or throw when it is missing.
 * The only shared state is the client and a coroutine scope used by socialLoginV3, and no call
 * order between methods is enforced here.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx3.rxSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import tech.valteno.falconnetworking.adobe.mutation.AddCustomerAddressMutation
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountByMobileNumberMutation
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountMutation
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountUsingEmailMutation
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountUsingT1Mutation
import tech.valteno.falconnetworking.adobe.mutation.DeleteCustomerAddressMutation
import tech.valteno.falconnetworking.adobe.mutation.RemoveCustomerLoginSessionMutation
import tech.valteno.falconnetworking.adobe.mutation.RemoveProfileImageMutation
import tech.valteno.falconnetworking.adobe.mutation.SendActivationEmailMutation
import tech.valteno.falconnetworking.adobe.mutation.SendMobileOtpMutation
import tech.valteno.falconnetworking.adobe.mutation.SetNoAskToMergeForGuestMutation
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerAddressMutation
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerEmailUsingEmailMutation
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerMobileUsingEmailMutation
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomersMutation
import tech.valteno.falconnetworking.adobe.mutation.UploadProfileImageMutation
import tech.valteno.falconnetworking.adobe.mutation.UserLoginMutation
import tech.valteno.falconnetworking.adobe.mutation.ValidateActivationEmailMutation
import tech.valteno.falconnetworking.adobe.mutation.VerifyAlternateMobileNumberMutation
import tech.valteno.falconnetworking.adobe.mutation.VerifyMobileOtpMutation
import tech.valteno.falconnetworking.adobe.query.CustomerActiveSessionQuery
import tech.valteno.falconnetworking.adobe.query.CustomerQuery
import tech.valteno.falconnetworking.adobe.query.GetCountryCodeQuery
import tech.valteno.falconnetworking.adobe.query.GetOtpConfigurationQuery
import tech.valteno.falconnetworking.adobe.type.AddProfileImageInput
import tech.valteno.falconnetworking.adobe.type.BrowserData
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput
import tech.valteno.falconnetworking.adobe.type.RemoveCustomerLoginSessionInput
import tech.valteno.falconnetworking.adobe.type.SocialMediaCreateCustomerInput
import tech.valteno.falconnetworking.base.ValidateMobileOtpException
import tech.valteno.falconnetworking.extension.toGenericThrowable
import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel
import tech.valteno.falconnetworking.model.request.CoreActivationEmailRequest
import tech.valteno.falconnetworking.model.request.CoreCustomerAccountRequest
import tech.valteno.falconnetworking.model.request.CoreValidateEmailActivationRequest
import tech.valteno.falconnetworking.model.request.CoreValidateMobileOtpRequest
import tech.valteno.falconnetworking.model.request.CoreVerifyAlternateMobileNumberRequest
import tech.valteno.falconnetworking.model.response.CoreActivationEmail
import tech.valteno.falconnetworking.model.response.CoreCountryCode
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount
import tech.valteno.falconnetworking.model.response.CoreCustomerActiveSession
import tech.valteno.falconnetworking.model.response.CoreOtpConfiguration
import tech.valteno.falconnetworking.model.response.CoreSendMobileOtp
import tech.valteno.falconnetworking.model.response.CoreT1CustomerAccount
import tech.valteno.falconnetworking.model.response.CoreValidateActivationEmail
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.falconnetworking.model.response.CoreValidateUpdateEmail
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.AddAddressRequest
import tech.valteno.mmonetworking.model.request.CustomerAccountRequest
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.mmonetworking.model.request.UploadProfileImageRequest
import tech.valteno.mmonetworking.model.requestmapper.AddressRequestMapper
import tech.valteno.mmonetworking.model.requestmapper.UpdateCustomerRequestMapper
import tech.valteno.mmonetworking.model.responsemapper.AddressResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.CountryCodeResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.CustomerActiveSessionMapper
import tech.valteno.mmonetworking.model.responsemapper.CustomerEmailAccountResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.CustomerMobileAccountResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.CustomerResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.CustomerSocialAccountResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.OtpConfigurationResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.SendActivationEmailResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.SendMobileOtpResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.T1CustomerAccountResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.ValidateActivationEmailResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.ValidateMobileOtpResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.ValidateUpdateEmailResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.VerifyAlternateMobileNumberResponseMapper

/**
 * Apart from the client and the scope below, no state is kept between calls, and every method
 * builds a fresh call object; apolloClient is internal, so other code in the module can reach the
 * same client.
 */
class GraphQLUserService(internal val apolloClient: ApolloClient) {

	/**
	 * Built on a plain Job that nothing in this class cancels; socialLoginV3 is its only user
	 * here, and work run through it becomes a child of this Job rather than of the caller's job.
	 */
	private val coroutineScope = CoroutineScope(Job())

	/**
	 * Maps the app-level request to the GraphQL address input with AddressRequestMapper and
	 * converts the response with the AddAddress function; nothing is sent until the returned
	 * Single is subscribed.
	 */
	fun addAddress(userToken: String, request: AddAddressRequest): Single<Address> {
		val call = apolloClient.mutation(AddCustomerAddressMutation(AddressRequestMapper().mapFromNetworkEntity(request)))
		// The header value is the token exactly as passed, so any scheme prefix must already be in
		// it; deleteCustomerSession and getCustomerActiveSession add "Bearer " themselves instead.
		call.addHttpHeader("Authorization", userToken)
		return call.rxSingle().map(AddAddress)
	}

	/**
	 * Used as the joinToString transform below, so each GraphQL error contributes only its message
	 * text; every suspend operation in this class has a one-line helper of this same form.
	 */
	private fun createCustomerAccountErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Social-media sign-up: every optional scalar is wrapped in Optional.Present so it is always
	 * sent, and a null becomes an explicit JSON null instead of being left out; firstname and
	 * lastname go in as plain required values.
	 */
	suspend fun createCustomerAccount(customerAccountRequest: CustomerAccountRequest): CoreCustomerAccount {
		val consentMarketingStatus = Optional.Present(customerAccountRequest.isConsentMarketingStatus)
		val consentPrivacyStatus = Optional.Present(customerAccountRequest.isConsentPrivacyStatus)
		val consentPrivacyVersion = Optional.Present(customerAccountRequest.consentPrivacyVersion)
		val email = Optional.Present(customerAccountRequest.email)
		val firstname = customerAccountRequest.firstname
		val lastname = customerAccountRequest.lastname
		val mobileNumber = Optional.Present(customerAccountRequest.mobileNumber)
		val provider = Optional.Present(customerAccountRequest.provider)
		val subscribed = Optional.Present(customerAccountRequest.isSubscribed)

		// Unlike the other sign-up methods, this one reads a single browser-data object and builds
		// one BrowserData, not a list of BrowserDataInput.
		val browserData = customerAccountRequest.coreBrowserData
		val agent = Optional.Present(browserData.agent)
		val browser = Optional.Present(browserData.browser)
		val buName = Optional.Present(browserData.buName)
		val datetime = Optional.Present(browserData.datetime)
		val ip = Optional.Present(browserData.ip)
		val latitude = Optional.Present(browserData.latitude)
		val longitude = Optional.Present(browserData.longitude)
		val region = Optional.Present(browserData.region)
		val timezone = Optional.Present(browserData.timezone)
		val value = BrowserData(agent, browser, buName, datetime, ip, latitude, longitude, region, timezone)
		val browserDataObj = Optional.Present(value)

		val socialMediaCreateCustomerInput = SocialMediaCreateCustomerInput(
			browser_data = browserDataObj,
			consent_marketing_status = consentMarketingStatus,
			consent_privacy_status = consentPrivacyStatus,
			consent_privacy_version = consentPrivacyVersion,
			email = email,
			firstname = firstname,
			is_subscribed = subscribed,
			lastname = lastname,
			mobile_number = mobileNumber,
			provider = provider
		)
		val createCustomerAccountMutation = CreateCustomerAccountMutation(socialMediaCreateCustomerInput)

		val mutation = apolloClient.mutation(createCustomerAccountMutation)

		// execute suspends until the response arrives; in Apollo 3, transport failures are thrown
		// from here, while GraphQL-level errors come back inside the response and are handled
		// next.
		val response = mutation.execute()
		if (response.hasErrors()) {
			// Joins all error messages with joinToString's default ", " separator, so errors
			// "email taken" and "bad mobile" give "email taken, bad mobile"; the "Unknown"
			// fallback is used only if errors is null.
			val errorMessage = response.errors?.joinToString {
				createCustomerAccountErrorMessage(it)
			} ?: "Unknown"
			// Only the message text is carried; any other details of the GraphQL errors are not
			// kept in the thrown exception.
			throw IllegalStateException(errorMessage)
		}

		// A response with no errors but no socialMediaCreateCustomer payload is reported with the
		// fixed message "access_token_invalid", whereas the other methods throw with no message.
		return response.data?.socialMediaCreateCustomer?.let {
			CustomerSocialAccountResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException("access_token_invalid")
	}

	/**
	 * Delegates to the one-argument socialLoginV3 overload inside withContext using this class's
	 * coroutineScope context, so that work runs as a child of the scope's Job and the caller
	 * resumes with its result or rethrown exception.
	 */
	suspend fun socialLoginV3(siteCode: String, socialLoginRequest: SocialLoginRequest): CoreSocialLoginResponseModel {
		return withContext(coroutineScope.coroutineContext) { socialLoginV3(socialLoginRequest) }
	}

	/**
	 * Sign-up using a T1 token: the token is not among the GraphQL variables but travels in the
	 * x-authorization-key header, and the other fields are passed to the mutation by position.
	 */
	suspend fun createCustomerAccountUsingT1Token(
		t1Token: String,
		dataInput: CoreCustomerAccountRequest
	): CoreT1CustomerAccount {
		val email = dataInput.email
		val mobileNumber = dataInput.mobileNumber
		val firstName = dataInput.firstName
		val lastName = dataInput.lastName
		val coreBrowserData = dataInput.browserData
		// Builds one BrowserDataInput per browser-data entry, with each field wrapped in
		// Optional.Present so nulls are sent explicitly; an empty collection yields an empty list.
		// The same conversion is repeated in createCustomerAccountByEmail,
		// createCustomerAccountByMobileNumber, validateActivationEmail and validateMobileOtp, so a
		// change to BrowserDataInput must be made in each.
		val browserData = coreBrowserData.map { coreData ->
			val agent = Optional.Present(coreData.agent)
			val browser = Optional.Present(coreData.browser)
			val buName = Optional.Present(coreData.buName)
			val datetime = Optional.Present(coreData.datetime)
			val ip = Optional.Present(coreData.ip)
			val latitude = Optional.Present(coreData.latitude)
			val longitude = Optional.Present(coreData.longitude)
			val region = Optional.Present(coreData.region)
			val timezone = Optional.Present(coreData.timezone)
			BrowserDataInput(
				agent = agent,
				browser = browser,
				bu_name = buName,
				datetime = datetime,
				ip = ip,
				latitude = latitude,
				longitude = longitude,
				region = region,
				timezone = timezone
			)
		}
		val consentPrivacyVersion = dataInput.consentPrivacyVersion
		val consentMarketingStatus = dataInput.consentMarketingStatus
		val consentPrivacyStatus = dataInput.consentPrivacyStatus

		// Values are passed by position, not by name, so their order must match the parameter
		// order of the generated CreateCustomerAccountUsingT1Mutation constructor.
		val call = apolloClient.mutation(
			CreateCustomerAccountUsingT1Mutation(
				email,
				firstName,
				lastName,
				mobileNumber,
				browserData,
				consentPrivacyVersion,
				consentMarketingStatus,
				consentPrivacyStatus
			)
		).addHttpHeader("x-authorization-key", t1Token)

		val result = call.execute()

		// Same error handling as createCustomerAccount, using this method's own message helper.
		if (result.hasErrors()) {
			val errorMessage = result.errors?.joinToString {
				createCustomerAccountUsingT1TokenErrorMessage(it)
			} ?: "Unknown"
			throw IllegalStateException(errorMessage)
		}

		// A missing createCustomerAccountUsingT1 payload throws an IllegalStateException with no
		// message.
		return result.data?.createCustomerAccountUsingT1?.let {
			T1CustomerAccountResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	private fun createCustomerAccountUsingT1TokenErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * E-mail sign-up: carries isSubscribed but no mobile number, and sends no auth header.
	 */
	suspend fun createCustomerAccountByEmail(dataInput: CoreCustomerAccountRequest): CoreCustomerAccount {
		val email = dataInput.email
		val firstName = dataInput.firstName
		val lastName = dataInput.lastName
		val coreBrowserData = dataInput.browserData
		val browserData = coreBrowserData.map { coreData ->
			val agent = Optional.Present(coreData.agent)
			val browser = Optional.Present(coreData.browser)
			val buName = Optional.Present(coreData.buName)
			val datetime = Optional.Present(coreData.datetime)
			val ip = Optional.Present(coreData.ip)
			val latitude = Optional.Present(coreData.latitude)
			val longitude = Optional.Present(coreData.longitude)
			val region = Optional.Present(coreData.region)
			val timezone = Optional.Present(coreData.timezone)
			BrowserDataInput(
				agent = agent,
				browser = browser,
				bu_name = buName,
				datetime = datetime,
				ip = ip,
				latitude = latitude,
				longitude = longitude,
				region = region,
				timezone = timezone
			)
		}
		val isSubscribed = dataInput.isSubscribed
		val consentPrivacyVersion = dataInput.consentPrivacyVersion
		val consentMarketingStatus = dataInput.consentMarketingStatus
		val consentPrivacyStatus = dataInput.consentPrivacyStatus

		// Arguments are positional, so their order must match the generated
		// CreateCustomerAccountUsingEmailMutation constructor.
		val call = apolloClient.mutation(
			CreateCustomerAccountUsingEmailMutation(
				email,
				firstName,
				lastName,
				browserData,
				isSubscribed,
				consentPrivacyVersion,
				consentMarketingStatus,
				consentPrivacyStatus
			)
		)

		val result = call.execute()

		if (result.hasErrors()) {
			val errorMessage = result.errors?.joinToString {
				createCustomerAccountByEmailErrorMessage(it)
			} ?: "Unknown"

			throw IllegalStateException(errorMessage)
		}

		// Maps through CustomerEmailAccountResponseMapper to the same CoreCustomerAccount type
		// that the social and mobile sign-ups return.
		return result.data?.createCustomerAccountUsingEmail?.let {
			CustomerEmailAccountResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	private fun createCustomerAccountByEmailErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Same mutation and error handling as the overload below; the only difference is the
	 * Authorization header, set from userToken as-is.
	 */
	suspend fun sendMobileOtp(mobileNumber: String, event: String, userToken: String): CoreSendMobileOtp {
		val call = apolloClient.mutation(
			SendMobileOtpMutation(
				mobileNumber, event
			)
		).addHttpHeader("Authorization", userToken)

		val response = call.execute()
		if (response.hasErrors()) {
			// Despite its name this holds the joined message string; a single error "limit
			// reached" becomes exactly "limit reached", with no separator.
			val exception = response.errors?.joinToString {
				sendMobileOtpErrorMessage(it)
			} ?: "Unknown"

			throw IllegalStateException(exception)
		}

		return response.data?.sendMobileOtp?.let {
			SendMobileOtpResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	private fun sendMobileOtpErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Overload that sends no Authorization header. It shares sendMobileOtpErrorMessage and
	 * SendMobileOtpResponseMapper with the overload above, so a change to either one affects both.
	 */
	suspend fun sendMobileOtp(mobileNumber: String, event: String): CoreSendMobileOtp {
		val call = apolloClient.mutation(
			SendMobileOtpMutation(
				mobileNumber,
				event
			)
		)

		val response = call.execute()
		if (response.hasErrors()) {
			val exception = response.errors?.joinToString {
				sendMobileOtpErrorMessage(it)
			} ?: "Unknown"

			throw IllegalStateException(exception)
		}

		return response.data?.sendMobileOtp?.let {
			SendMobileOtpResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	/**
	 * Mobile sign-up: same shape as createCustomerAccountByEmail, with mobileNumber in place of
	 * email and the payload read from the response's createCustomerAccount field.
	 */
	suspend fun createCustomerAccountByMobileNumber(dataInput: CoreCustomerAccountRequest): CoreCustomerAccount {
		val mobileNumber = dataInput.mobileNumber
		val firstName = dataInput.firstName
		val lastName = dataInput.lastName
		val coreBrowserData = dataInput.browserData
		val browserData = coreBrowserData.map { coreData ->
			val agent = Optional.Present(coreData.agent)
			val browser = Optional.Present(coreData.browser)
			val buName = Optional.Present(coreData.buName)
			val datetime = Optional.Present(coreData.datetime)
			val ip = Optional.Present(coreData.ip)
			val latitude = Optional.Present(coreData.latitude)
			val longitude = Optional.Present(coreData.longitude)
			val region = Optional.Present(coreData.region)
			val timezone = Optional.Present(coreData.timezone)
			BrowserDataInput(
				agent = agent,
				browser = browser,
				bu_name = buName,
				datetime = datetime,
				ip = ip,
				latitude = latitude,
				longitude = longitude,
				region = region,
				timezone = timezone
			)
		}
		val isSubscribed = dataInput.isSubscribed
		val consentPrivacyVersion = dataInput.consentPrivacyVersion
		val consentMarketingStatus = dataInput.consentMarketingStatus
		val consentPrivacyStatus = dataInput.consentPrivacyStatus

		val call = apolloClient.mutation(
			CreateCustomerAccountByMobileNumberMutation(
				mobileNumber,
				firstName,
				lastName,
				browserData,
				isSubscribed,
				consentPrivacyVersion,
				consentMarketingStatus,
				consentPrivacyStatus
			)
		)

		val result = call.execute()

		if (result.hasErrors()) {
			// The "Unknown" fallback is applied at the throw instead of on the join, which yields
			// the same message as the other methods.
			val errorStr = "Unknown"
			val errorMessage = result.errors?.joinToString {
				createCustomerAccountByMobileNumberErrorMessage(it)
			}

			throw IllegalStateException(errorMessage ?: errorStr)
		}

		return result.data?.createCustomerAccount?.let {
			CustomerMobileAccountResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	private fun createCustomerAccountByMobileNumberErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Deletes by numeric address id; the Single's Boolean comes from the DeleteAddress mapping
	 * function applied to the response.
	 */
	fun deleteAddress(userToken: String, addressId: Int): Single<Boolean> {
		val call = apolloClient.mutation(DeleteCustomerAddressMutation(addressId))
		call.addHttpHeader("Authorization", userToken)
		return call.rxSingle().map(DeleteAddress)
	}

	/**
	 * Returns String rather than CharSequence; joinToString accepts either because String is a
	 * CharSequence.
	 */
	private fun deleteCustomerSessionErrorMessage(error: Error): String {
		return error.message
	}

	/**
	 * The same token is used twice: inside RemoveCustomerLoginSessionInput as the session to
	 * remove, and with a "Bearer " prefix as the Authorization header, so token "abc" gives the
	 * header "Bearer abc".
	 */
	suspend fun deleteCustomerSession(token: String): String {
		val removeCustomerLoginSessionInput = RemoveCustomerLoginSessionInput(Optional.Present(token))

		val call = apolloClient
			.mutation(RemoveCustomerLoginSessionMutation(removeCustomerLoginSessionInput))
			.addHttpHeader("Authorization", "Bearer $token")

		val response = call.execute()

		if (response.hasErrors()) {
			throw IllegalStateException(response.errors?.joinToString {
				deleteCustomerSessionErrorMessage(it)
			} ?: "Unknown")
		}

		// Returns the server's message text from removeCustomerLoginSession; a missing payload or
		// a null message throws IllegalStateException with no message.
		return response.data?.removeCustomerLoginSession?.message ?: throw IllegalStateException()
	}

	/**
	 * The Completable only signals success or failure: the response goes to flatMapCompletable
	 * with RemoveProfileImage, which decides which of the two the caller sees.
	 */
	fun deleteProfileImage(userToken: String): Completable {
		val call = apolloClient.mutation(RemoveProfileImageMutation())
		call.addHttpHeader("Authorization", userToken)
		return call.rxSingle().flatMapCompletable(RemoveProfileImage)
	}

	/**
	 * Same as addAddress, but it targets an existing address by id and converts the response with
	 * UpdateAddress.
	 */
	fun editAddress(userToken: String, addressId: Int, request: AddAddressRequest): Single<Address> {
		val call =
			apolloClient.mutation(UpdateCustomerAddressMutation(addressId, AddressRequestMapper().mapFromNetworkEntity(request)))
		call.addHttpHeader("Authorization", userToken)
		return call.rxSingle().map(UpdateAddress)
	}

	private fun getCountryCodeErrorMessage(error: Error): String {
		return error.message
	}

	/**
	 * Sends no auth header; the whole countryCodeList payload is mapped by
	 * CountryCodeResponseMapper.
	 */
	suspend fun getCountryCode(): CoreCountryCode {
		val call = apolloClient.query(GetCountryCodeQuery())
		val response = call.execute()
		if (response.hasErrors()) {
			throw IllegalStateException(response.errors?.joinToString {
				getCountryCodeErrorMessage(it)
			} ?: "Unknown")
		}

		return response.data?.countryCodeList?.let {
			CountryCodeResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	/**
	 * Rx form of the CustomerQuery lookup; the suspend getCustomerPersonalDetails runs the same
	 * query with the same unprefixed Authorization header.
	 */
	@Deprecated(message = "Use fun `getCustomerPersonalDetail()` instead.")
	fun getCustomer(userToken: String): Single<Customer> {
		val call = apolloClient.query(CustomerQuery())
		call.addHttpHeader("Authorization", userToken)
		return call.rxSingle().map(GetCustomer)
	}

	private fun getCustomerActiveSessionErrorMessage(error: Error): String {
		return error.message
	}

	/**
	 * token is passed both as a query variable and as a "Bearer "-prefixed Authorization header.
	 */
	suspend fun getCustomerActiveSession(token: String): CoreCustomerActiveSession {
		val call = apolloClient
			.query(CustomerActiveSessionQuery(token))
			.addHttpHeader("Authorization", "Bearer ${token}")

		val response = call.execute()

		if (response.hasErrors()) {
			throw IllegalStateException(response.errors?.joinToString {
				getCustomerActiveSessionErrorMessage(it)
			} ?: "Unknown")
		}

		return response.data?.customerActiveSession?.let {
			CustomerActiveSessionMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	/**
	 * Error handling differs from the rest of the class: only the first GraphQL error is turned
	 * into a throwable through toGenericThrowable, later errors are not included, and an empty
	 * payload throws a plain Throwable rather than an IllegalStateException.
	 */
	suspend fun getCustomerPersonalDetails(userToken: String): Customer {
		val call = apolloClient.query(CustomerQuery()).addHttpHeader("Authorization", userToken)
		val response = call.execute()

		if (response.hasErrors()) {
			throw response.errors?.firstOrNull().toGenericThrowable()
		}

		// The mapper receives the customer object nested inside the top-level customer field, so
		// both levels must be present for a result.
		val customer = response.data?.customer?.let {
			CustomerResponseMapper().mapToNetworkEntity(it.customer)
		}

		return customer ?: throw Throwable("error_empty_response")
	}

	private fun getOtpConfigurationErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Sends no auth header and reads the OTP settings from the response's storeConfig field.
	 */
	suspend fun getOtpConfiguration(): CoreOtpConfiguration {
		val call = apolloClient.query(GetOtpConfigurationQuery())
		val response = call.execute()
		if (response.hasErrors()) {
			throw IllegalStateException(response.errors?.joinToString { getOtpConfigurationErrorMessage(it) }
				?: "Unknown")
		}

		return response.data?.storeConfig?.let {
			OtpConfigurationResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	/**
	 * The credentials are sent as mutation variables with no auth header; the Login function turns
	 * the response into the String the Single emits.
	 */
	fun login(loginRequest: LoginRequest): Single<String> {
		return apolloClient.mutation(UserLoginMutation(loginRequest.userName, loginRequest.password))
			.rxSingle()
			.map(Login)
	}

	private fun sendActivationEmailErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Sends no auth header; email and event from the request are the only variables.
	 */
	suspend fun sendActivationEmail(
		dataInput: CoreActivationEmailRequest
	): CoreActivationEmail {
		val email = dataInput.email
		val event = dataInput.event
		val call = apolloClient
			.mutation(SendActivationEmailMutation(email, event))

		val response = call.execute()

		if (response.hasErrors()) {
			throw IllegalStateException(response.errors?.joinToString {
				sendActivationEmailErrorMessage(it)
			} ?: "Unknown"
			)
		}

		return response.data?.sendActivationEmail?.let {
			SendActivationEmailResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	private fun setNoAskToMergeForGuestErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Unlike the other methods, a missing payload is not an error here: a null data or success
	 * field yields false, so a false result covers both a server false and an absent result.
	 */
	suspend fun setNoAskToMergeForGuest(phone: String = ""): Boolean {
		val call = apolloClient.mutation(SetNoAskToMergeForGuestMutation(phone))

		val response = call.execute()
		if (response.hasErrors()) {
			val errorMessage = response.errors?.joinToString {
				setNoAskToMergeForGuestErrorMessage(it)
			}

			throw IllegalStateException(errorMessage ?: "Unknown")
		}

		return response.data?.setNoAskToMergeForGuest?.success ?: false
	}

	/**
	 * The request passes through UpdateCustomerRequestMapper to become the GraphQL input,
	 * authorization is sent unchanged as the header, and UpdateCustomer maps the response to a
	 * Customer.
	 */
	fun updateCustomer(authorization: String, request: UpdateCustomerRequest): Single<Customer> {
		val map = UpdateCustomerRequestMapper().mapFromNetworkEntity(request)
		val call = apolloClient.mutation(UpdateCustomersMutation(map))
		call.addHttpHeader("Authorization", authorization)
		return call.rxSingle().map(UpdateCustomer)
	}

	private fun updateCustomerMobileUsingEmailErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Sends no auth header; secretToken travels as a mutation variable alongside email and
	 * mobileNumber.
	 */
	suspend fun updateCustomerMobileUsingEmail(
		email: String,
		secretToken: String,
		mobileNumber: String
	): String {
		val call = apolloClient
			.mutation(
				UpdateCustomerMobileUsingEmailMutation(email, secretToken, mobileNumber)
			)

		val response = call.execute()
		if (response.hasErrors()) {
			val errorMessage = response.errors?.joinToString {
				updateCustomerMobileUsingEmailErrorMessage(it)
			} ?: "Unknown"

			throw IllegalStateException(errorMessage)
		}

		// Returns message_code, falling back to an empty string instead of throwing when the
		// payload or code is missing, so callers must check the returned value.
		return response.data?.updateCustomerMobileUsingEmail?.message_code ?: ""
	}

	/**
	 * image, name and type go to AddProfileImageInput by position, each wrapped in
	 * Optional.Present so nulls are sent explicitly; the UploadProfileImage function decides
	 * completion or error from the response.
	 */
	fun uploadProfileImage(userToken: String, updateProfileImageRequest: UploadProfileImageRequest): Completable {
		val param = AddProfileImageInput(
			Optional.Present(updateProfileImageRequest.image),
			Optional.Present(updateProfileImageRequest.name),
			Optional.Present(updateProfileImageRequest.type)
		)
		val call = apolloClient.mutation(UploadProfileImageMutation(param))
		call.addHttpHeader("Authorization", userToken)
		return call.rxSingle().flatMapCompletable(UploadProfileImage)
	}

	private fun validateActivationEmailErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Sends email and activationLinkHash together with the converted browser data, and no auth
	 * header.
	 */
	suspend fun validateActivationEmail(
		dataInput: CoreValidateEmailActivationRequest
	): CoreValidateActivationEmail {
		val email = dataInput.email
		val activationLinkHash = dataInput.activationLinkHash
		val coreBrowserData = dataInput.browserData
		val browserData = coreBrowserData.map { coreData ->
			val agent = Optional.Present(coreData.agent)
			val browser = Optional.Present(coreData.browser)
			val buName = Optional.Present(coreData.buName)
			val datetime = Optional.Present(coreData.datetime)
			val ip = Optional.Present(coreData.ip)
			val latitude = Optional.Present(coreData.latitude)
			val longitude = Optional.Present(coreData.longitude)
			val region = Optional.Present(coreData.region)
			val timezone = Optional.Present(coreData.timezone)
			BrowserDataInput(
				agent = agent,
				browser = browser,
				bu_name = buName,
				datetime = datetime,
				ip = ip,
				latitude = latitude,
				longitude = longitude,
				region = region,
				timezone = timezone
			)
		}

		val call =
			apolloClient
				.mutation(ValidateActivationEmailMutation(email, activationLinkHash, browserData))

		val response = call.execute()
		if (response.hasErrors()) {
			val errorMessage = response.errors?.joinToString {
				validateActivationEmailErrorMessage(it)
			} ?: "Unknown"

			throw IllegalStateException(errorMessage)
		}

		return response.data?.validateActivationEmailLink?.let {
			ValidateActivationEmailResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	private fun validateMobileOtpErrorMessage(error: Error): CharSequence {
		return error.message
	}

	@Throws(ValidateMobileOtpException::class)
	suspend fun validateMobileOtp(
		dataInput: CoreValidateMobileOtpRequest
	): CoreValidateMobileOtp {
		val mobileNumber = dataInput.mobileNumber
		val mobileOtp = dataInput.mobileOtp
		val otpReferenceCode = dataInput.otpReferenceCode
		val coreBrowserData = dataInput.browserData
		val browserData = coreBrowserData.map { coreData ->
			val agent = Optional.Present(coreData.agent)
			val browser = Optional.Present(coreData.browser)
			val buName = Optional.Present(coreData.buName)
			val datetime = Optional.Present(coreData.datetime)
			val ip = Optional.Present(coreData.ip)
			val latitude = Optional.Present(coreData.latitude)
			val longitude = Optional.Present(coreData.longitude)
			val region = Optional.Present(coreData.region)
			val timezone = Optional.Present(coreData.timezone)
			BrowserDataInput(
				agent = agent,
				browser = browser,
				bu_name = buName,
				datetime = datetime,
				ip = ip,
				latitude = latitude,
				longitude = longitude,
				region = region,
				timezone = timezone
			)
		}
		val call = apolloClient
			.mutation(
				VerifyMobileOtpMutation(mobileNumber, mobileOtp, otpReferenceCode, browserData)
			)

		val response = call.execute()
		if (response.hasErrors()) {
			val errorMessage = response.errors?.joinToString {
				validateMobileOtpErrorMessage(it)
			} ?: "Unknown"
			throw ValidateMobileOtpException(errorMessage)
		}

		return response.data?.validateMobileOtp?.let {
			ValidateMobileOtpResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	private fun validateUpdateEmailErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * All four values, including customerToken and the merge flag, travel as mutation variables,
	 * not as headers.
	 */
	suspend fun validateUpdateEmail(
		activationLinkHash: String,
		customerToken: String,
		email: String,
		merge: Boolean
	): CoreValidateUpdateEmail {
		val call = apolloClient
			.mutation(
				UpdateCustomerEmailUsingEmailMutation(activationLinkHash, customerToken, email, merge)
			)
		val response = call.execute()
		if (response.hasErrors()) {
			throw IllegalStateException(
				response.errors?.joinToString {
					validateUpdateEmailErrorMessage(it)
				} ?: "Unknown"
			)
		}

		// The payload is read from updateCustomerEmailUsinEmail and mapped by
		// ValidateUpdateEmailResponseMapper; a missing payload throws IllegalStateException with
		// no message.
		return response.data?.updateCustomerEmailUsinEmail?.let {
			ValidateUpdateEmailResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	private fun verifyAlternateMobileNumberErrorMessage(error: Error): CharSequence {
		return error.message
	}

	/**
	 * Returns the same CoreValidateMobileOtp type as validateMobileOtp, but through
	 * VerifyAlternateMobileNumberResponseMapper, and it throws a plain IllegalStateException for
	 * GraphQL errors; customerToken is a mutation variable, not a header.
	 */
	suspend fun verifyAlternateMobileNumber(
		request: CoreVerifyAlternateMobileNumberRequest
	): CoreValidateMobileOtp {
		val mobileNumber = request.mobileNumber
		val mobileOtp = request.mobileOtp
		val otpReferenceCode = request.otpReferenceCode
		val customerToken = request.customerToken

		val call = apolloClient
			.mutation(
				VerifyAlternateMobileNumberMutation(
					mobileNumber, mobileOtp, otpReferenceCode, customerToken
				)
			)

		val response = call.execute()

		if (response.hasErrors()) {
			throw IllegalStateException(
				response.errors?.joinToString {
					verifyAlternateMobileNumberErrorMessage(it)
				} ?: "Unknown"
			)
		}

		return response.data?.verifyAlternateMobileNumber?.let {
			VerifyAlternateMobileNumberResponseMapper().mapToNetworkEntity(it)
		} ?: throw IllegalStateException()
	}

	companion object
}
