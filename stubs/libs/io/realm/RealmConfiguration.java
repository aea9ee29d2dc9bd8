// Stands in for Realm (io.realm): names the in-memory store that Realm.getDefaultInstance opens.
// Schema version and the migration flag are kept; an in-memory store starts empty, so no
// migration ever runs.
package io.realm;

public class RealmConfiguration {
    final String name;
    final String path;
    final long schemaVersion;
    final boolean deleteRealmIfMigrationNeeded;
    final boolean allowWritesOnUiThread;

    RealmConfiguration(Builder builder) {
        name = builder.name;
        path = builder.directory + "/" + builder.name;
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public static class Builder {
        /**
         * Unchecked: before Realm.init this is null, where Realm's Builder throws
         * IllegalStateException instead.
         */
        private final String directory = Realm.directory;
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread;

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /**
         * Never read in this stub, so transactions on the UI thread still run; Realm's
         * executeTransaction throws there when this is false.
         */
        public Builder allowWritesOnUiThread(boolean allow) {
            allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
