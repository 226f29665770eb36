package tech.valteno.tops.base.builder

import io.branch.referral.util.LinkProperties
import tech.valteno.tops.base.annotation.BranchChildDsl

/**
 * Link Properties Builder.
 *
 * Object that helps build a Branch link using the properties in this object.
 *
 * @property tags The tag name associated with the link.
 * @property feature The feature name associated with the link.
 * @property alias A string to specify a human-readable name for a custom link.
 * @property stage The campaign stage associated with the link.
 * @property matchDuration The match duration associated with the link.
 * @property controlParams The control parameters associated with the link.
 * @property channel The channel source associated with the link.
 * @property campaign The campaign source associated with the link.
 * @constructor Create empty Link properties builder
 *
 */
@BranchChildDsl
public class LinkPropertiesBuilder(
    public var tags: MutableList<String> = mutableListOf(),
    public var feature: String = "",
    public var alias: String = "",
    public var stage: String = "",
    public var matchDuration: Int = 0,
    public var controlParams: MutableMap<String, String> = mutableMapOf(),
    public var channel: String = "",
    public var campaign: String = "",
) {
    /**
     * Adds a single tag to the tags array.
     *
     * @param lambda The higher-order function that generates the tag name's string value pair with the tag,
     * and adds it to the tags array.
     */
    public fun addTag(lambda: () -> String) {
        // Tags accumulate in call order and duplicates are kept.
        this.tags.add(lambda.invoke())
    }

    /**
     * Sets the feature property with the feature's name.
     *
     * @param lambda The higher-order function that generates the feature name's string value pair with the feature.
     */
    public fun feature(lambda: () -> String) {
        // This setter and the other single-value setters overwrite, so the last call wins.
        this.feature = lambda.invoke()
    }

    /**
     * Sets the alias property with the alias's name.
     *
     * @param lambda The higher-order function that generates the alias name's string value pair with the alias.
     */
    public fun alias(lambda: () -> String) {
        this.alias = lambda.invoke()
    }

    /**
     * Sets the stage property with the campaign's stage string.
     *
     * @param lambda The higher-order function that generates the stage name's string value pair with the stage.
     */
    public fun stage(lambda: () -> String) {
        this.stage = lambda.invoke()
    }

    /**
     * Sets the match duration property with the match duration integer.
     *
     * @param lambda The higher-order function that generates the match duration's integer value pair with the duration.
     */
    public fun matchDuration(lambda: () -> Int) {
        this.matchDuration = lambda.invoke()
    }

    /**
     * Adds a single control parameter to the control parameters map.
     *
     * e.g. adding a control parameter of 'key-value' to the control parameters map will be as below.
     *
     * ```kotlin
     * control parameters = mapOf(
     *  key to value
     * )
     * ```
     *
     * @param lambda The higher-order function that generates the control parameter's key-value pair of strings,
     * and adds it to the control parameters map.
     */
    public fun addControlParam(lambda: () -> Pair<String, String>) {
        // The lambda runs once and its key and value are stored together. A repeated key
        // overwrites the earlier value.
        val (key, value) = lambda.invoke()
        this.controlParams[key] = value
    }

    /**
     * Sets the channel property with the channel's name.
     *
     * @param lambda The higher-order function that generates the channel name's string value pair with the channel.
     */
    public fun channel(lambda: () -> String) {
        this.channel = lambda.invoke()
    }

    /**
     * Sets the campaign property with the campaign's name.
     *
     * @param lambda The higher-order function that generates the campaign name's string value pair with the campaign.
     */
    public fun campaign(lambda: () -> String) {
        this.campaign = lambda.invoke()
    }

    /**
     * Builds the link properties object with the given parameters.
     *
     * @return The link properties object.
     */
    public fun build(): LinkProperties {
        // Every call builds a new object. Fields never set are still assigned their empty-string
        // or zero defaults.
        val linkProperties = LinkProperties()
        tags.forEach {
            linkProperties.addTag(it)
        }
        linkProperties.feature = feature
        linkProperties.alias = alias
        linkProperties.stage = stage
        linkProperties.setDuration(matchDuration)
        // Parameters are added in map iteration order, which for the default map is insertion
        // order.
        controlParams.forEach { entry ->
            linkProperties.addControlParameter(entry.key, entry.value)
        }
        linkProperties.channel = channel
        linkProperties.campaign = campaign
        return linkProperties
    }
}
