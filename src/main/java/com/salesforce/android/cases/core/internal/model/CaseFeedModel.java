/*
 * Holds one page of a case feed in memory: three page links and a list of Element values. Each
 * element carries optional Body and Actor data, and each actor carries an optional Photo.
 * fromHttpResponse builds the whole tree from a CaseFeedResponse. It turns each non-null response
 * element into an ElementModel and each nested response into its model through private converters
 * that map null to null. getElements exposes the list read-only. BodyModel, PhotoModel and
 * ActorModel define value equality over all their fields, while ElementModel keeps the identity
 * equality inherited from Object.
 */
package com.salesforce.android.cases.core.internal.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.internal.http.response.ActorResponse;
import com.salesforce.android.cases.core.internal.http.response.BodyResponse;
import com.salesforce.android.cases.core.internal.http.response.CaseFeedResponse;
import com.salesforce.android.cases.core.internal.http.response.PhotoResponse;
import com.salesforce.android.cases.core.internal.util.DateUtils;
import com.salesforce.android.cases.core.model.Actor;
import com.salesforce.android.cases.core.model.Body;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.Element;
import com.salesforce.android.cases.core.model.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * An implementation of the CaseFeed interface for use within the library
 */
public class CaseFeedModel implements CaseFeed {

    /**
     * Stored exactly as passed and may be null. The Nullable getter returns it unchanged.
     */
    private String currentPageUrl;

    /**
     * Holds the list reference given to the constructor without copying it. Later changes made
     * through that reference show up in getElements().
     */
    private List<Element> elements;

    private String nextPageUrl;

    private String updatesUrl;

    /**
     * Constructs a CaseFeedModel with the provided inputs
     *
     * @param currentPageUrl path URI which can be used to reload the current page
     * @param nextPageUrl    path URI which can be used to load the next page of entries for the feed.
     * @param updatesUrl     path URI which can be used to update the feed with
     * @param elements       a list of the elements for this model
     */
    public CaseFeedModel(String currentPageUrl, String nextPageUrl, String updatesUrl,
                         List<Element> elements) {
        this.currentPageUrl = currentPageUrl;
        this.nextPageUrl = nextPageUrl;
        this.updatesUrl = updatesUrl;
        this.elements = elements;
    }

    /**
     * A null actor gives a null model, so an element without an actor keeps a null actor instead
     * of failing. The actor's photo is converted by toPhotoModel, which applies the same null
     * rule.
     */
    private static ActorModel toActorModel(ActorResponse actor) {
        if (actor == null) {
            return null;
        }
        // The arguments are positional and must follow the ActorModel constructor order: id,
        // firstName, lastName, displayName, title, companyName, photo, type, active,
        // inThisCommunity. Most of them are Strings, so a swap would still compile.
        return new ActorModel(actor.getId(), actor.getFirstName(), actor.getLastName(),
                actor.getDisplayName(), actor.getTitle(),
                actor.getCompanyName(), toPhotoModel(actor.getPhoto()), actor.getType(),
                actor.isActive(), actor.isInThisCommunity());
    }

    /**
     * Expects a non-null entry, which fromHttpResponse ensures by skipping null entries. The
     * nested body and actor may still be null, and their converters return null for them.
     */
    private static CaseFeedModel.ElementModel toElementModel(@NonNull CaseFeedResponse.Element feedEntry) {
        // The argument order matches the ElementModel constructor: id, type, body, actor,
        // visibility, photoUrl, url, createdDate, modifiedDate. The two dates arrive as response
        // strings and are turned into Date values by DateUtils.parseDate.
        return new ElementModel(feedEntry.getId(), feedEntry.getType(),
                toBodyModel(feedEntry.getBody()), toActorModel(feedEntry.getActor()),
                feedEntry.getVisibility(), feedEntry.getPhotoUrl(), feedEntry.getUrl(),
                DateUtils.parseDate(feedEntry.getCreatedDate()),
                DateUtils.parseDate(feedEntry.getModifiedDate()));
    }

    /**
     * A null photo response gives a null PhotoModel. Otherwise the six strings are copied across
     * in the PhotoModel constructor's parameter order.
     */
    private static PhotoModel toPhotoModel(PhotoResponse photo) {
        if (photo == null) {
            return null;
        }
        return new PhotoModel(photo.getFullEmailPhotoUrl(), photo.getLargePhotoUrl(),
                photo.getPhotoVersionId(), photo.getSmallPhotoUrl(), photo.getStandardEmailPhotoUrl(),
                photo.getUrl());
    }

    /**
     * Static constructor to create a CaseFeedModel from one of our HTTP response objects.
     *
     * @param source an HTTP response object for a feed object
     * @return a valid CaseFeedModel instance
     */
    public static CaseFeedModel fromHttpResponse(CaseFeedResponse source) {
        // Builds a fresh list each time, so the model never shares the response's own list.
        List<Element> elements = new ArrayList<>();
        // source.getElements() is iterated directly, so it must not be null, or the loop throws a
        // NullPointerException.
        for (CaseFeedResponse.Element elementResponse : source.getElements()) {
            // Null entries are dropped and the order of the rest is kept. For example, response
            // elements [a, null, b] give a model with two ElementModels, for a and then b.
            if (elementResponse != null) {
                elements.add(toElementModel(elementResponse));
            }
        }
        // The three page links are copied unchanged. Only the element list is converted.
        return new CaseFeedModel(source.getCurrentPageUrl(),
                source.getNextPageUrl(),
                source.getUpdatesUrl(),
                elements);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public List<? extends Element> getElements() {
        // Only reachable when the public constructor received null, because fromHttpResponse
        // always passes a list. Callers then get an empty list instead of null, matching the
        // NonNull contract.
        if (elements == null) {
            return Collections.emptyList();
        }
        // A read-only view: calling add or remove on it throws UnsupportedOperationException. The
        // view still reflects later changes to the underlying list.
        return Collections.unmodifiableList(elements);
    }

    /**
     * A null body stays null. Otherwise only the text and the rich-text flag are carried over.
     */
    private static BodyModel toBodyModel(BodyResponse body) {
        if (body == null) {
            return null;
        }
        return new BodyModel(body.getText(), body.isRichText());
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public String getCurrentPageUrl() {
        return currentPageUrl;
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public String getNextPageUrl() {
        return nextPageUrl;
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public String getUpdatesUrl() {
        return updatesUrl;
    }

    public static class BodyModel implements Body {

        private boolean richText;

        private String text;

        /**
         * Both values are stored as given, and text may be null.
         */
        public BodyModel(String text, boolean richText) {
            this.richText = richText;
            this.text = text;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass() means an instance of a subclass never equals a BodyModel, which
            // keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) return false;
            BodyModel bodyModel = (BodyModel) o;
            // Objects.equals lets two null texts match. So two bodies with null text and the same
            // flag are equal.
            return richText == bodyModel.richText &&
                    Objects.equals(text, bodyModel.text);
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getText() {
            return text;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal bodies always get equal
            // hashes. Any field added to one method must be added to the other.
            return Objects.hash(richText, text);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isRichText() {
            return richText;
        }
    }

    public static class PhotoModel implements Photo {

        private String fullEmailPhotoUrl;

        private String largePhotoUrl;

        private String photoVersionId;

        private String smallPhotoUrl;

        private String standardEmailPhotoUrl;

        private String url;

        /**
         * All six values are optional strings. toPhotoModel fills them in this order, so any
         * change to the parameter order must be made there too.
         */
        public PhotoModel(String fullEmailPhotoUrl, String largePhotoUrl, String photoVersionId,
                          String smallPhotoUrl, String standardEmailPhotoUrl, String url) {

            this.fullEmailPhotoUrl = fullEmailPhotoUrl;
            this.largePhotoUrl = largePhotoUrl;
            this.photoVersionId = photoVersionId;
            this.smallPhotoUrl = smallPhotoUrl;
            this.standardEmailPhotoUrl = standardEmailPhotoUrl;
            this.url = url;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PhotoModel that = (PhotoModel) o;
            // Compares all six strings with Objects.equals, so fields that are null on both sides
            // count as equal. Two photos are equal only when every link and the version id match.
            return Objects.equals(fullEmailPhotoUrl, that.fullEmailPhotoUrl) &&
                    Objects.equals(largePhotoUrl, that.largePhotoUrl) &&
                    Objects.equals(photoVersionId, that.photoVersionId) &&
                    Objects.equals(smallPhotoUrl, that.smallPhotoUrl) &&
                    Objects.equals(standardEmailPhotoUrl, that.standardEmailPhotoUrl) &&
                    Objects.equals(url, that.url);
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getFullEmailPhotoUrl() {
            return fullEmailPhotoUrl;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getLargePhotoUrl() {
            return largePhotoUrl;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getPhotoVersionId() {
            return photoVersionId;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getSmallPhotoUrl() {
            return smallPhotoUrl;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getStandardEmailPhotoUrl() {
            return standardEmailPhotoUrl;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getUrl() {
            return url;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares, which keeps the equals and hashCode
            // contract for use in hash-based collections.
            return Objects.hash(fullEmailPhotoUrl, largePhotoUrl, photoVersionId, smallPhotoUrl, standardEmailPhotoUrl, url);
        }
    }

    public static class ActorModel implements Actor {

        private boolean active;

        private String companyName;

        private String displayName;

        private String firstName;

        private boolean inThisCommunity;

        private String id;

        private String lastName;

        private Photo photo;

        private String title;

        private String type;

        /**
         * The fields are assigned in a different order from the parameters, which has no effect.
         * What matters is that callers pass the arguments in the parameter order shown here.
         */
        public ActorModel(String id, String firstName, String lastName, String displayName,
                          String title, String companyName, Photo photo,
                          String type, boolean active, boolean inThisCommunity) {
            this.companyName = companyName;
            this.displayName = displayName;
            this.firstName = firstName;
            this.id = id;
            this.active = active;
            this.inThisCommunity = inThisCommunity;
            this.lastName = lastName;
            this.photo = photo;
            this.title = title;
            this.type = type;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ActorModel that = (ActorModel) o;
            // The two booleans are compared first, then the eight reference fields with
            // Objects.equals. The photo is compared through its own equals, so when it is a
            // PhotoModel the comparison goes field by field.
            return active == that.active &&
                    inThisCommunity == that.inThisCommunity &&
                    Objects.equals(companyName, that.companyName) &&
                    Objects.equals(displayName, that.displayName) &&
                    Objects.equals(firstName, that.firstName) &&
                    Objects.equals(id, that.id) &&
                    Objects.equals(lastName, that.lastName) &&
                    Objects.equals(photo, that.photo) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(type, that.type);
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getCompanyName() {
            return companyName;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getDisplayName() {
            return displayName;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getFirstName() {
            return firstName;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getId() {
            return id;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getLastName() {
            return lastName;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public Photo getPhoto() {
            return photo;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getTitle() {
            return title;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getType() {
            return type;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            // Hashes the same ten fields as equals, in a different order. Hash values depend on
            // that order, but consistency with equals only needs the same set of fields.
            return Objects.hash(companyName, displayName, firstName, id, active, inThisCommunity, lastName, photo, title, type);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isActive() {
            return active;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isInThisCommunity() {
            return inThisCommunity;
        }
    }

    /**
     * Does not override equals or hashCode. Two elements with identical data are therefore unequal
     * unless they are the same object, which affects contains checks and list comparisons.
     */
    public static class ElementModel implements Element {

        private Actor actor;

        private Body body;

        private Date createdDate;

        private String id;

        private Date modifiedDate;

        private String photoUrl;

        private String type;

        private String url;

        private String visibility;

        /**
         * Every value is stored as given and may be null, including both dates when they are not
         * parsed into a Date. The getters return the values unchanged under their Nullable
         * contracts.
         */
        public ElementModel(String id, String type, Body body, Actor actor, String visibility,
                            String photoUrl, String url, Date createdDate, Date modifiedDate) {
            this.actor = actor;
            this.body = body;
            this.createdDate = createdDate;
            this.id = id;
            this.modifiedDate = modifiedDate;
            this.photoUrl = photoUrl;
            this.type = type;
            this.url = url;
            this.visibility = visibility;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public Actor getActor() {
            return actor;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public Body getBody() {
            return body;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public Date getCreatedDate() {
            return createdDate;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getId() {
            return id;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public Date getModifiedDate() {
            return modifiedDate;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getPhotoUrl() {
            return photoUrl;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getType() {
            return type;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getUrl() {
            return url;
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public String getVisibility() {
            return visibility;
        }
    }
}
