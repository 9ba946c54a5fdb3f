/*
 * Defines the events the route-edit screen handles. ShowRouteList carries the waypoint list to
 * display, and its equality and hash come only from that list.
 */
package com.ixnelio.presenter.route.edit;

import app.ui.common.ViewEvent;

import java.util.ArrayList;

public abstract class RouteEditAction implements ViewEvent {

    public static final class ShowRouteList extends RouteEditAction {
        public final ArrayList waypointList;

        public ShowRouteList(ArrayList arrayList) {
            this.waypointList = arrayList;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowRouteList)) {
                return false;
            }
            ShowRouteList showRouteList = (ShowRouteList) obj;
            // ArrayList.equals compares element by element in order, so two events holding equal
            // lists in the same order are equal.
            if (this.waypointList.equals(showRouteList.waypointList)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.waypointList.hashCode();
        }

        public String toString() {
            return "ShowRouteList(waypointList=" + this.waypointList + ")";
        }
    }
}
