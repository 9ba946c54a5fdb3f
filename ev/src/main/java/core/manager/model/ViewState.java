package core.manager.model;

/** Whether a screen part is shown or hidden. */
public enum ViewState {
    SHOW,
    HIDE
}
