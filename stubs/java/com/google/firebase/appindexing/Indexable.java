// Stand-in for Firebase App Indexing (no registry serves it): one entry of the on-device index.
package com.google.firebase.appindexing;

public class Indexable {
    /**
     * These fields are public in this stub, and FirebaseAppIndex reads url from them to key
     * entries; Firebase's Indexable exposes no readable fields.
     */
    public final String type;
    public final String name;
    public final String description;
    public final String image;
    public final String url;
    public final boolean worksOffline;

    private Indexable(Builder builder) {
        this.type = builder.type;
        this.name = builder.name;
        this.description = builder.description;
        this.image = builder.image;
        this.url = builder.url;
        this.worksOffline = builder.worksOffline;
    }

    public static class Builder {
        private final String type;
        private String name;
        private String description;
        private String image;
        private String url;
        private boolean worksOffline;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setName(String name) { this.name = name; return this; }

        public Builder setDescription(String description) { this.description = description; return this; }

        public Builder setImage(String image) { this.image = image; return this; }

        public Builder setUrl(String url) { this.url = url; return this; }

        public Builder setMetadata(Metadata.Builder metadata) { this.worksOffline = metadata.worksOffline; return this; }

        public Indexable build() {
            if (url == null || name == null) {
                throw new IllegalStateException("An Indexable needs a name and a URL");
            }
            return new Indexable(this);
        }
    }

    public static class Metadata {
        public static class Builder {
            private boolean worksOffline;

            public Builder setWorksOffline(boolean worksOffline) { this.worksOffline = worksOffline; return this; }
        }
    }
}
