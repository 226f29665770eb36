/*
 * Turns a comment post HTTP response into a model with nested actor, body and photo models, none
 * of which has setters. Because the constructor is private, fromHttpResponse is the only way to
 * build one. It delegates to toActorModel, toBodyModel and DateUtils.parseDate, and toActorModel
 * in turn calls toPhotoModel for the actor's photo. Each helper maps a null sub-response to a null
 * model instead of failing, so any nested part may be absent. The nested model classes have
 * package-private constructors and expose their values only through getters.
 */
package com.salesforce.android.cases.core.internal.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.internal.http.response.ActorResponse;
import com.salesforce.android.cases.core.internal.http.response.BodyResponse;
import com.salesforce.android.cases.core.internal.http.response.CommentPostResponse;
import com.salesforce.android.cases.core.internal.http.response.PhotoResponse;
import com.salesforce.android.cases.core.internal.util.DateUtils;
import com.salesforce.android.cases.core.model.Actor;
import com.salesforce.android.cases.core.model.Body;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.Photo;

import java.util.Date;

public class CommentPostModel implements CommentPost {

    /**
     * Null when the response had no actor; the same holds for body when there is no body response.
     */
    private ActorModel actor;
    private BodyModel body;
    private Date createdDate;
    private String id;
    private Date modifiedDate;
    /**
     * Taken straight from the post response, and kept apart from the actor's own PhotoModel.
     */
    private String photoUrl;
    private String type;
    private String url;
    private String visibility;

    /**
     * Arguments are positional and several share the String type, so swapping two of them still
     * compiles; keep the order in step with fromHttpResponse.
     */
    private CommentPostModel(ActorModel actor, BodyModel body, Date createdDate, String id, Date modifiedDate,
                             String photoUrl, String type, String url, String visibility) {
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
     * Create a ActorModel Model object from a ActorResponse.
     * @param actorResponse object to be parsed.
     * @return ActorModel object.
     */
    private static ActorModel toActorModel(ActorResponse actorResponse) {
        // A missing actor yields null, so the post can still be built; callers of getActorModel
        // must handle that case.
        if (actorResponse == null) {
            return null;
        }

        // Arguments follow ActorModel's parameter order (id, first name, last name, display name,
        // title, company, photo, type, active, community), which differs from that class's field
        // order; the photo is converted first and may itself be null.
        return new ActorModel(actorResponse.getId(), actorResponse.getFirstName(), actorResponse.getLastName(),
                actorResponse.getDisplayName(), actorResponse.getTitle(), actorResponse.getCompanyName(),
                toPhotoModel(actorResponse.getPhoto()), actorResponse.getType(), actorResponse.isActive(),
                actorResponse.isInThisCommunity());
    }

    /**
     * Create a PhotoModel Model object from a PhotoResponse.
     * @param photoResponse object to be parsed.
     * @return PhotoModel object.
     */
    private static PhotoModel toPhotoModel(PhotoResponse photoResponse) {
        // Null in gives null out, which leaves the actor's getPhoto result null.
        if (photoResponse == null) {
            return null;
        }

        // The six strings are passed in the order PhotoModel's constructor declares them, and none
        // is checked.
        return new PhotoModel(photoResponse.getFullEmailPhotoUrl(), photoResponse.getLargePhotoUrl(),
                photoResponse.getPhotoVersionId(), photoResponse.getSmallPhotoUrl(),
                photoResponse.getStandardEmailPhotoUrl(), photoResponse.getUrl());
    }

    /**
     * Create a CommentPostModel from its response object.
     * @param commentPost CommentPostResponse object to be parsed.
     * @return CommentPostModel object.
     */
    public static CommentPostModel fromHttpResponse(@NonNull CommentPostResponse commentPost) {
        // Both dates go through DateUtils.parseDate; the remaining string fields pass through
        // untouched.
        return new CommentPostModel(toActorModel(commentPost.getActor()),
                toBodyModel(commentPost.getBody()),
                DateUtils.parseDate(commentPost.getCreatedDate()),
                commentPost.getId(),
                DateUtils.parseDate(commentPost.getModifiedDate()),
                commentPost.getPhotoUrl(),
                commentPost.getType(),
                commentPost.getUrl(),
                commentPost.getVisibility());
    }

    /**
     * Creates a BodyModel object from a BodyResponse object.
     * @param bodyResponse object to be parsed.
     * @return BodyModel object.
     */
    private static BodyModel toBodyModel(BodyResponse bodyResponse) {
        // A missing body maps to null rather than to an empty body.
        if (bodyResponse == null) {
            return null;
        }

        return new BodyModel(bodyResponse.getText(), bodyResponse.isRichText());
    }

    /**
     * Returns the nested ActorModel typed as the public Actor interface, or null when the response
     * carried no actor.
     */
    @Nullable
    @Override
    public com.salesforce.android.cases.core.model.Actor getActorModel() {
        return this.actor;
    }

    @Nullable
    @Override
    public Body getBodyModel() {
        return this.body;
    }

    @Nullable
    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Nullable
    @Override
    public String getId() {
        return id;
    }

    @Nullable
    @Override
    public Date getModifiedDate() {
        return modifiedDate;
    }

    @Nullable
    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Nullable
    @Override
    public String getType() {
        return this.type;
    }

    @Nullable
    @Override
    public String getUrl() {
        return this.url;
    }

    @Nullable
    @Override
    public String getVisibility() {
        return visibility;
    }

    /**
     * Holds a comment author's profile values and optional photo; the constructor is
     * package-private, so only code in this package can create one, as toActorModel does here.
     */
    public static class ActorModel implements Actor {

        private String companyName;
        private String displayName;
        private String firstName;
        private String id;
        private boolean active;
        private boolean inThisCommunity;
        private String lastName;
        private Photo photo;
        private String title;
        private String type;

        ActorModel(String id, String firstName, String lastName, String displayName, String title, String companyName,
                   Photo photo, String type, boolean active, boolean inThisCommunity) {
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

        @Override
        @Nullable
        public String getCompanyName() {
            return companyName;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        @Nullable
        public String getFirstName() {
            return firstName;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        @Nullable
        public String getLastName() {
            return lastName;
        }

        @Override
        @Nullable
        public Photo getPhoto() {
            return photo;
        }

        @Override
        @Nullable
        public String getTitle() {
            return title;
        }

        @Override
        @Nullable
        public String getType() {
            return type;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public boolean isInThisCommunity() {
            return inThisCommunity;
        }
    }

    /**
     * Pairs comment text with a flag that tells whether the text is rich text; in this file it is
     * created only through toBodyModel.
     */
    public static class BodyModel implements Body {
        private String text;
        private boolean richText;

        BodyModel(String text, boolean richText){
            this.text = text;
            this.richText = richText;
        }

        @Nullable
        public String getText() {
            return text;
        }

        @Override
        public boolean isRichText() {
            return richText;
        }
    }

    /**
     * Holds the URL variants and version id of a profile photo; in this file it is built only by
     * toPhotoModel, and each getter may return null.
     */
    public static class PhotoModel implements Photo {
        private String fullEmailPhotoUrl;
        private String largePhotoUrl;
        private String photoVersionId;
        private String smallPhotoUrl;
        private String standardEmailPhotoUrl;
        private String url;

        PhotoModel(String fullEmailPhotoUrl, String largePhotoUrl, String photoVersionId, String smallPhotoUrl,
                   String standardEmailPhotoUrl, String url) {
            this.fullEmailPhotoUrl = fullEmailPhotoUrl;
            this.largePhotoUrl = largePhotoUrl;
            this.photoVersionId = photoVersionId;
            this.smallPhotoUrl = smallPhotoUrl;
            this.standardEmailPhotoUrl = standardEmailPhotoUrl;
            this.url = url;
        }

        @Nullable
        @Override
        public String getFullEmailPhotoUrl() {
            return fullEmailPhotoUrl;
        }

        @Nullable
        @Override
        public String getLargePhotoUrl() {
            return largePhotoUrl;
        }

        @Nullable
        @Override
        public String getPhotoVersionId() {
            return photoVersionId;
        }

        @Nullable
        @Override
        public String getSmallPhotoUrl() {
            return smallPhotoUrl;
        }

        @Nullable
        @Override
        public String getStandardEmailPhotoUrl() {
            return standardEmailPhotoUrl;
        }

        @Nullable
        @Override
        public String getUrl() {
            return url;
        }
    }
}
