/*
 * Keeps a map from each live resource to the ResourceSet that owns it, plus the ConnectionHolder
 * the resources come from. The constructor queues a task on the main looper. That task sets the
 * manager, as a ClientImpl, as the map delegate's long-click, click, camera-idle, camera-move and
 * info-window-click listener. release disconnects one resource and drops it from both its set and
 * the map. ResourceSet.releaseAll does the same for every resource in one set.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;

import app.map.bridge.IMapDelegate;
import maps.CameraIdleListener;
import maps.CameraMoveListener;
import maps.ConnectionHolder;
import maps.InfoWindowClickListener;
import maps.MapClickListener;
import maps.MapLongClickListener;
import model.ApiException;
import model.Connection;

public abstract class ClientManager<O, C extends ClientManager.ResourceSet> {
    public final HashMap clients;
    public final ConnectionHolder connectionHolder;

    public ClientManager(ConnectionHolder connectionHolder) {
        new HashMap<>();
        clients = new HashMap<>();
        this.connectionHolder = connectionHolder;
        // Registers this manager for each listener on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // The task runs only after the constructor has returned, so the subclass is fully
                // built by then. Because of the cast, any subclass other than ClientImpl fails
                // with ClassCastException on the main thread.
                ClientImpl client = (ClientImpl) ClientManager.this;
                ConnectionHolder holder = client.connectionHolder;
                // With no holder, no listener is registered.
                if (holder != null) {
                    IMapDelegate mapDelegate = holder.delegate;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        mapDelegate.setOnMapLongClickListener(new MapLongClickListener(client));
                    } catch (RemoteException e) {
                        // Each registration's RemoteException is rethrown as the unchecked
                        // ApiException. A failure there stops the remaining registrations in this
                        // run.
                        throw new ApiException(e);
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        mapDelegate.setOnMapClickListener(new MapClickListener(client));
                    } catch (RemoteException e) {
                        throw new ApiException(e);
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        mapDelegate.setOnCameraIdleListener(new CameraIdleListener(client));
                    } catch (RemoteException e) {
                        throw new ApiException(e);
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        mapDelegate.setOnCameraMoveListener(new CameraMoveListener(client));
                    } catch (RemoteException e) {
                        throw new ApiException(e);
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        mapDelegate.setOnInfoWindowClickListener(new InfoWindowClickListener(client));
                    } catch (RemoteException e) {
                        throw new ApiException(e);
                    }
                }
            }
        });
    }

    public final void release(Object resource) {
        ResourceSet resourceSet = (ResourceSet) clients.get(resource);
        // remove returns true only while the resource is still in its set. A second release of the
        // same resource, or a release of one the map does not know, therefore does nothing.
        if (resourceSet != null && resourceSet.resources.remove(resource)) {
            resourceSet.client.clients.remove(resource);
            ((Connection) resource).disconnect();
        }
    }

    public class ResourceSet {
        public final ClientImpl client;
        public final HashSet resources;

        public ResourceSet(ClientImpl client) {
            this.client = client;
            resources = new HashSet<>();
        }

        public final void releaseAll() {
            HashSet resources = this.resources;
            // The loop removes entries from the clients map, not from resources, and clears
            // resources only afterwards. Removing from a HashSet while iterating over it would
            // throw ConcurrentModificationException.
            for (Object resource : resources) {
                ClientManager clientManager = client;
                clientManager.getClass();
                ((Connection) resource).disconnect();
                clientManager.clients.remove(resource);
            }
            resources.clear();
        }
    }
}
