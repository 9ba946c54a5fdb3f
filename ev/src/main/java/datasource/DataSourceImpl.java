package datasource;

/** The app's DataSource, built by app.di6.DataSourceFactory without dependencies. */
public final class DataSourceImpl implements DataSource {
}
