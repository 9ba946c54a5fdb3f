package mapdelegate;

/** 生命周期任务：level 供 clearPendingFrom 按层级剔除队尾任务。 */
public interface LifecycleTask {
    void execute();
    /**
     * Levels in use: initialize 0, create 1, create view 2, resume 4, pause 5.
     */
    int getLevel();
}
