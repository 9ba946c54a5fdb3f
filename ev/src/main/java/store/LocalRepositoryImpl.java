package store;

import repository.LocalRepository;

/** The app's LocalRepository. */
public final class LocalRepositoryImpl extends LocalRepository {
}
