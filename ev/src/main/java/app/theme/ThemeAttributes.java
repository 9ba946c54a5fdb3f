package app.theme;

public final class ThemeAttributes {
	/**
	 * Shared attribute ids; final fixes the array reference, not its elements.
	 */
	public static final int[] attributeIds = {
		0x7F040249,
		0x7F040357,
		0x7F040358,
		0x7F040423,
		0x7F0404D8,
		0x7F0404DB
	};
}
