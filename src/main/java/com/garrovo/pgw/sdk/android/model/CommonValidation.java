/*
 * Groups the card number rules with the list of card type rules. fromJson parses the cardNo object
 * through CardNoValidation and the cardTypes array through JsonListParser. It then sorts the types
 * so callers see them in ascending sequenceNo order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.util.JsonListParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

/**
 *	Card number and card type validation information
 *
 **/
public final class CommonValidation implements Parcelable, JsonSerializable {

    private CardNoValidation cardNo;

    public CardNoValidation getCardNo() {
        return cardNo;
    }

    private ArrayList<CardTypeValidation> cardTypes;

    public ArrayList<CardTypeValidation> getCardTypes() {
        return cardTypes;
    }

    public static final Creator<CommonValidation> CREATOR = new Creator<CommonValidation>() {
        @Override public CommonValidation createFromParcel(Parcel source) {
            return new CommonValidation(source);
        }

        @Override public CommonValidation[] newArray(int size) {
            return new CommonValidation[size];
        }
    };

    public CommonValidation() {
    }

    @Override 
    public final String toJson() {
        return null;
    }

    public CommonValidation fromJson(String json) {
        JsonListParser jsonListParser = new JsonListParser();
        CommonValidation target = new CommonValidation();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            // The nested object is passed on as JSON text. An absent key falls back to "{}", so
            // CardNoValidation applies its own defaults.
            target.cardNo = new CardNoValidation().fromJson(jsonObject.optString("cardNo", "{}"));
            target.cardTypes = jsonListParser.parseList(jsonObject.optJSONArray("cardTypes"), cardTypes, CardTypeValidation.class);
            // Uses CardTypeValidation.compareTo. A failure here or in the parsing above is
            // swallowed, and the partly filled object is still returned.
            Collections.sort(target.cardTypes);
        } catch (Exception e) { }
        return target;
    }
    
    @Override 
    public CommonValidation parseJson(String json) {
    	return fromJson(json);
    }


    /**
     * Reads the nested card number object and then the typed list, matching the write order in
     * writeToParcel.
     */
    protected CommonValidation(Parcel in) {
        this.cardNo = in.readParcelable(CardNoValidation.class.getClassLoader());
        this.cardTypes = in.createTypedArrayList(CardTypeValidation.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cardNo, flags);
        dest.writeTypedList(cardTypes);
    }
}
