/*
 * Point quadtree over a rectangular Bounds that keeps items in leaves and answers rectangle
 * queries. insert and remove walk down by comparing the point with the node's midX and midY: child
 * 0 when x < midX and y < midY, 1 when only y < midY, 2 when only x < midX, 3 otherwise. A leaf
 * holding more than 50 items splits into four children and reinserts its items. query skips nodes
 * whose bounds miss the query rectangle and adds matches to the caller's list.
 */
package geo.index;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import clustering.ClusterAlgorithm;

import geometry.Bounds;
import geometry.Point;

import projection.ProjectedPoint;

public final class QuadTree<T extends QuadTree.Item> {
    /**
     * Each split gives its children depth + 1, and nodes at depth 40 or more never split.
     */
    public final int depth;
    public final Bounds bounds;
    /**
     * Null until the first insert into this leaf and reset to null when the node splits; the
     * LinkedHashSet keeps insertion order and ignores a duplicate item.
     */
    public LinkedHashSet items;
    /**
     * Null while this node is a leaf; once created it holds four children in quadrant order and is
     * never removed.
     */
    public ArrayList children = null;

    public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        super();
        Bounds nodeBounds = new Bounds(minX, maxX, minY, maxY);
        this.bounds = nodeBounds;
        this.depth = depth;
    }

    public QuadTree(final Bounds bounds, final int depth) {
        super();
        this.bounds = bounds;
        this.depth = depth;
    }

    public final void insert(double x, double y, T item) {
        ArrayList children = this.children;
        Bounds bounds = this.bounds;
        QuadTree child;
        if(children != null) {
            double midY = bounds.midY;
            double midX = bounds.midX;
            // A point exactly on a midpoint fails the < test, so (midX, y below midY) goes to
            // child 1.
            if(y < midY) {
                if(x < midX) {
                    child = (QuadTree)children.get(0);
                } else {
                    child = (QuadTree)children.get(1);
                }
            } else if(x < midX) {
                child = (QuadTree)children.get(2);
            } else {
                child = (QuadTree)children.get(3);
            }

            child.insert(x, y, item);
        } else {
            if(this.items == null) {
                this.items = new LinkedHashSet();
            }

            items.add(item);
            // A full leaf is split into four quadrants, up to a depth of 40.
            if(this.items.size() > 50) {
                int depth = this.depth;
                if(depth < 40) {
                    this.children = new ArrayList(4);
                    children = this.children;
                    double minX = bounds.minX;
                    double midX = bounds.midX;
                    double minY = bounds.minY;
                    double midY = bounds.midY;
                    ++depth;
                    children.add(new QuadTree(minX, midX, minY, midY, depth));
                    children = this.children;
                    children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth));
                    children = this.children;
                    children.add(new QuadTree(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth));
                    children = this.children;
                    children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth));
                    LinkedHashSet oldItems = this.items;
                    // items is cleared before reinserting so the insert calls below see children
                    // and route each item down instead of adding it back here.
                    this.items = null;
                    Iterator iterator = oldItems.iterator();

                    while(iterator.hasNext()) {
                        QuadTree.Item next = (QuadTree.Item)iterator.next();
                        // Items are reinserted at their own getBounds coordinates, so those must
                        // equal the x and y used on insert for remove to route to the right leaf
                        // later.
                        this.insert(next.getBounds().x, next.getBounds().y, (T)next);
                    }
                }
            }
        }

    }

    /**
     * Routes with the same midpoint rules as insert and returns false for an empty leaf or an
     * absent item; a leaf emptied here stays in place.
     */
    public final boolean remove(double x, double y, ClusterAlgorithm.QuadItem item) {
        ArrayList children = this.children;
        boolean removed;
        if(children != null) {
            Bounds bounds = this.bounds;
            double midY = bounds.midY;
            double midX = bounds.midX;
            if(y < midY) {
                if(x < midX) {
                    removed = ((QuadTree)children.get(0)).remove(x, y, item);
                } else {
                    removed = ((QuadTree)children.get(1)).remove(x, y, item);
                }
            } else if(x < midX) {
                removed = ((QuadTree)children.get(2)).remove(x, y, item);
            } else {
                removed = ((QuadTree)children.get(3)).remove(x, y, item);
            }
        } else {
            LinkedHashSet items = this.items;
            if(items == null) {
                removed = false;
            } else {
                removed = items.remove(item);
            }
        }

        return removed;
    }

    public final void query(Bounds query, ArrayList result) {
        Bounds bounds = this.bounds;
        // Strict inequalities mean a query that only touches this node's edge skips the whole
        // subtree.
        if(query.minX < bounds.maxX && bounds.minX < query.maxX && query.minY < bounds.maxY && bounds.minY < query.maxY) {
            ArrayList children = this.children;
            LinkedHashSet items;
            if(children != null) {
                Iterator iterator = children.iterator();

                while(iterator.hasNext()) {
                    ((QuadTree)iterator.next()).query(query, result);
                }
            } else {
                items = this.items;
                if(items != null) {
                    // The whole node lies inside the query, so every item matches.
                    if(bounds.minX >= query.minX && bounds.maxX <= query.maxX && bounds.minY >= query.minY && bounds.maxY <= query.maxY) {
                        result.addAll(items);
                    } else {
                        Iterator iterator = items.iterator();

                        while(iterator.hasNext()) {
                            QuadTree.Item item = (QuadTree.Item)iterator.next();
                            Point point = item.getBounds();
                            // Leaves the query covers only in part test each item's point with
                            // Bounds.contains.
                            if(query.contains(point.x, point.y)) {
                                result.add(item);
                            }
                        }
                    }
                }
            }
        }

    }

    public interface Item {
        ProjectedPoint getBounds();
    }
}
