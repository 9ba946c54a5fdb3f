package base;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

/**
 * Base of the activities outside the main shell; like MainActivity it follows the app language.
 */
public abstract class BaseActivity extends LocalizationActivity {
}
