package profile;

import app.ads.ProfileRepository;

import data.profile.ProfileStore;

/** The app's ProfileStore, over the account's ProfileRepository. */
public final class ProfileDataSource implements ProfileStore {
    public final ProfileRepository repository;

    public ProfileDataSource(ProfileRepository repository) {
        this.repository = repository;
    }
}
