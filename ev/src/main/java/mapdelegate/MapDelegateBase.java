/*
 * Task classes read delegate only when they execute, so addTask runs a task immediately only when
 * delegate is non-null and otherwise appends it to pendingActions in call order. clearPendingFrom
 * trims that queue only from its tail.
 */
package mapdelegate;

import android.os.Bundle;

import java.util.LinkedList;

/** 地图代理抽象基类：p5.i_2 未就绪时把生命周期任务排队，并暂存传入的 Bundle。 */
public abstract class MapDelegateBase<T> {
    public p5.i_2 delegate;
    public Bundle savedInstanceState;
    public LinkedList<LifecycleTask> pendingActions;
    public final Z0.e_2 resultCallback = new Z0.e_2(this);

    /** 从队尾移除层级不低于给定值的任务。 */
    public final void clearPendingFrom(int level) {
        // The loop stops at the first tail task below level: levels [0,1,2,4,5] with level 2 leave
        // [0,1], but [0,5,1] is left untouched because its tail 1 is below 2.
        while(this.pendingActions.isEmpty() ? false : this.pendingActions.getLast().getLevel() >= level) {
            this.pendingActions.removeLast();
        }
    }

    public final void addTask(Bundle bundle, LifecycleTask task) {
        p5.i_2 delegate = this.delegate;
        if (delegate != null) {
            task.execute();
            return;
        }

        if (this.pendingActions == null) {
            this.pendingActions = new LinkedList<>();
        }

        this.pendingActions.add(task);
        Bundle data;
        if (bundle != null) {
            data = this.savedInstanceState;
            if (data == null) {
                // The first bundle is cloned, so later putAll merges, in which newer keys
                // overwrite older ones, never write into the caller's Bundle.
                this.savedInstanceState = (Bundle)bundle.clone();
            } else {
                data.putAll(bundle);
            }
        }

        // 本对象实际为 p5.j_2：交给它 resultCallback 后调用其 c()。
        p5.j_2 mapDelegate = (p5.j_2)this;
        mapDelegate.f = resultCallback;
        mapDelegate.c();
    }
}
