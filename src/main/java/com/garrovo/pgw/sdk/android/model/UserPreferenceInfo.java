/*
 * Combines one UserPreference with a list of preferred payment channels, both parsed from a single
 * JSON response, with the channels sorted by sequence number. The Parcel methods nest the
 * preference as a Parcelable and write the channel list as a typed list.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonListParser;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

import java.util.ArrayList;
import java.util.Collections;

public final class UserPreferenceInfo implements Parcelable, JsonSerializable {

    private UserPreference preference;
    private ArrayList<UserPreferencePaymentChannel> channels;

    public UserPreferenceInfo() {
    }

    /**
     * Unlike the sibling models, this parseJson is an instance method, yet it builds and returns a
     * separate object. A missing "preference" key falls back to "{}", giving a UserPreference
     * whose fields are all empty strings.
     */
    public final UserPreferenceInfo parseJson(String response) {
        UserPreferenceInfo instance = new UserPreferenceInfo();
        try {
            JsonObjectWrapper json = new JsonObjectWrapper(response);
            instance.preference = UserPreference.parseJson(json.optString("preference", "{}"));
            instance.channels = JsonListParser.parseList(json.optJSONArray("paymentChannels"), channels,
                    UserPreferencePaymentChannel.class);
            // Sorting relies on UserPreferencePaymentChannel.compareTo, so channels end up in
            // ascending sequenceNo order; e.g. sequence numbers 3, 1, 2 become 1, 2, 3. If this or
            // an earlier step throws, the exception is swallowed and the object is returned as far
            // as it got.
            Collections.sort(instance.channels);
        } catch (Exception e) {
        }
        return instance;
    }

    @Override
    public final Object fromJson(final String json) {
        return parseJson(json);
    }

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.preference, flags);
        // The preference is written before the list, so the constructor must read it first.
        // writeTypedList pairs with createTypedArrayList and the channel CREATOR there.
        dest.writeTypedList(this.channels);
    }

    protected UserPreferenceInfo(final Parcel in) {
        this.preference = in.readParcelable(UserPreference.class.getClassLoader());
        this.channels = in.createTypedArrayList(UserPreferencePaymentChannel.CREATOR);
    }

    public static final Creator<UserPreferenceInfo> CREATOR = new Creator<UserPreferenceInfo>() {
        @Override
        public UserPreferenceInfo createFromParcel(final Parcel source) {
            return new UserPreferenceInfo(source);
        }

        @Override
        public UserPreferenceInfo[] newArray(final int size) {
            return new UserPreferenceInfo[size];
        }
    };

    public final ArrayList<UserPreferencePaymentChannel> getChannels() {
        return this.channels;
    }

    public final UserPreference getPreference() {
        return this.preference;
    }
}
