/*
 * Routes connection events to per-session listeners. Each ClientSession creates connections
 * through the shared ConnectionHolder and records itself as their owner in the inherited clients
 * map. When onConnected, onDisconnected or onFailure fires, the connection is looked up in that
 * map and the matching listener of the owning session is called. A connection with no owner, or
 * whose owner has no such listener set, is ignored. Callers set the three listeners directly
 * through the session's public fields.
 */
package app.connection;

import maps.ConnectionHolder;
import model.Connection;
import model.ConnectionOptions;

public final class ClientImpl extends ClientManager<Connection, ClientImpl.ClientSession> implements ConnectionHolder.OnConnectedListener, ConnectionHolder.OnFailureListener, ConnectionHolder.ConnectionFailedCallbacks, ConnectionHolder.ConnectionCallbacks, ConnectionHolder.OnDisconnectedListener {
    @Override
    public final void onConnected(Connection connection) {
        ClientSession session = (ClientSession) clients.get(connection);
        if (session != null) {
            ConnectionHolder.OnConnectedListener onConnectedListener = session.onConnectedListener;
            if (onConnectedListener != null) {
                onConnectedListener.onConnected(connection);
            }
        }
    }

    @Override
    public final void onDisconnected(Connection connection) {
        ClientSession session = (ClientSession) clients.get(connection);
        if (session != null) {
            ConnectionHolder.OnDisconnectedListener onDisconnectedListener = session.onDisconnectedListener;
            if (onDisconnectedListener != null) {
                onDisconnectedListener.onDisconnected(connection);
            }
        }
    }

    @Override
    public final boolean onFailure(Connection connection) {
        ClientSession session = (ClientSession) clients.get(connection);
        if (session != null) {
            ConnectionHolder.OnFailureListener onFailureListener = session.onFailureListener;
            if (onFailureListener != null) {
                return onFailureListener.onFailure(connection);
            }
        }
        // With no owning session or no failure listener, onFailure reports false.
        return false;
    }

    public ClientImpl(ConnectionHolder holder) {
        super(holder);
    }

    public final class ClientSession extends ClientManager.ResourceSet {
        public ConnectionHolder.OnConnectedListener onConnectedListener;
        public ConnectionHolder.OnDisconnectedListener onDisconnectedListener;
        public ConnectionHolder.OnFailureListener onFailureListener;

        public ClientSession() {
            super(ClientImpl.this);
        }

        public final Connection createClient(ConnectionOptions options) {
            Connection connection = ClientImpl.this.connectionHolder.create(options);
            // Adding the connection to both resources and clients is what lets release and
            // releaseAll find and disconnect it later. It is also what lets the event methods
            // reach this session.
            resources.add(connection);
            client.clients.put(connection, this);
            return connection;
        }
    }
}
