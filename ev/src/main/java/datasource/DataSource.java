package datasource;

/**
 * The shared data source RepositoryModule registers as a singleton. No screen resolves it or
 * calls a member of it, so it declares none.
 */
public interface DataSource {
}
