/*
 * One shared SerialModuleImpl, built when this holder class is first initialized.
 */
package app.serial;

public final class SerialModuleHolder {
    public static final SerialModuleImpl module = new SerialModuleImpl();
}
