/*
 * Concrete BaseRemoteModel with no members of its own, used as the map key in ModelRegistry.
 */
package app.remotemodel;

public final class DefaultRemoteModel extends BaseRemoteModel {}
