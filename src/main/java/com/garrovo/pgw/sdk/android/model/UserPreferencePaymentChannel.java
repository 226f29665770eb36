/*
 * Describes one payment channel in a user's preferences, plus a sequence number that orders it
 * among the others. The channel data is its name, category, group and channel codes, and icon and
 * logo URLs. Instances are built from JSON through fromJson and rebuilt from an Android Parcel
 * through CREATOR. They compare by sequence number so lists of them can be sorted.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

public final class UserPreferencePaymentChannel implements Parcelable, JsonSerializable, Comparable {

    private int sequenceNo;
    private String name;
    private String categoryCode;
    private String groupCode;
    private String channelCode;
    private String iconUrl;
    private String logoUrl;

    public UserPreferencePaymentChannel() {
    }

    @Override
    public final Object fromJson(final String json) {
        return parseJson(json);
    }

    @Override
    public final String toJson() {
        return null;
    }

    /**
     * Builds a new instance. Missing keys fall back to 0 for sequenceNo and to empty strings for
     * the rest. If a read throws, the exception is swallowed and fields not yet assigned keep
     * their defaults: 0 for the int, null for the strings.
     */
    private static UserPreferencePaymentChannel parseJson(final String json) {
        UserPreferencePaymentChannel userPreferencePaymentChannel = new UserPreferencePaymentChannel();
        try {
            final JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
            userPreferencePaymentChannel.sequenceNo = jsonObject.optInt("sequenceNo", 0);
            userPreferencePaymentChannel.name = jsonObject.optString("name", "");
            userPreferencePaymentChannel.categoryCode = jsonObject.optString("categoryCode", "");
            userPreferencePaymentChannel.groupCode = jsonObject.optString("groupCode", "");
            userPreferencePaymentChannel.channelCode = jsonObject.optString("channelCode", "");
            userPreferencePaymentChannel.iconUrl = jsonObject.optString("iconUrl", "");
            userPreferencePaymentChannel.logoUrl = jsonObject.optString("logoUrl", "");
        } catch (final Exception e) {
        }
        return userPreferencePaymentChannel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The int comes first and the six strings follow. The Parcel constructor reads them in
        // this same order, readInt first.
        dest.writeInt(this.sequenceNo);
        dest.writeString(this.name);
        dest.writeString(this.categoryCode);
        dest.writeString(this.groupCode);
        dest.writeString(this.channelCode);
        dest.writeString(this.iconUrl);
        dest.writeString(this.logoUrl);
    }

    /**
     * Must read in exactly the order writeToParcel writes.
     */
    protected UserPreferencePaymentChannel(final Parcel in) {
        this.sequenceNo = in.readInt();
        this.name = in.readString();
        this.categoryCode = in.readString();
        this.groupCode = in.readString();
        this.channelCode = in.readString();
        this.iconUrl = in.readString();
        this.logoUrl = in.readString();
    }

    public static final Creator<UserPreferencePaymentChannel> CREATOR = new Creator<UserPreferencePaymentChannel>() {
        @Override
        public UserPreferencePaymentChannel createFromParcel(final Parcel source) {
            return new UserPreferencePaymentChannel(source);
        }

        @Override
        public UserPreferencePaymentChannel[] newArray(final int size) {
            return new UserPreferencePaymentChannel[size];
        }
    };

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final String getGroupCode() {
        return this.groupCode;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSequenceNo() {
        return this.sequenceNo;
    }

    /**
     * Subtracts sequence numbers, so the result is negative, zero or positive for ascending order;
     * e.g. 2 compared with 5 returns -3, so 2 sorts first. The cast requires o to be a
     * UserPreferencePaymentChannel; any other type raises ClassCastException.
     */
    @Override
    public final int compareTo(final Object o) {
        final UserPreferencePaymentChannel userPreferencePaymentChannel = (UserPreferencePaymentChannel) o;
        return this.getSequenceNo() - userPreferencePaymentChannel.getSequenceNo();
    }
}
