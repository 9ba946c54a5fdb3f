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

	// Debian's aapt gives the attrs other ids than the hard-coded ones: take the generated ids
	// (declared in MenuItemView's index order, so the array stays sorted).
	static {
		attributeIds[0] = com.fenriria.ev.R.attr.menuHideIcon;
		attributeIds[1] = com.fenriria.ev.R.attr.menuIcon;
		attributeIds[2] = com.fenriria.ev.R.attr.menuName;
		attributeIds[3] = com.fenriria.ev.R.attr.menuIndicator;
		attributeIds[4] = com.fenriria.ev.R.attr.menuSelectedResult;
		attributeIds[5] = com.fenriria.ev.R.attr.menuTextSize;
	}
}
