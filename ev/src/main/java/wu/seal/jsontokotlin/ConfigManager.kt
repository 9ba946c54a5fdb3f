/*
 * Reads and writes two generator settings, the indent width and whether map types are enabled.
 * When TestConfig.isTestModel is true, values go to TestConfig's in-memory fields; otherwise they
 * go to the IDE's PropertiesComponent store.
 */
package wu.seal.jsontokotlin

import com.intellij.ide.util.PropertiesComponent

import wu.seal.jsontokotlin.test.TestConfig

object ConfigManager : IConfigManager {

    private const val INDENT_KEY = "json-to-kotlin-class-indent-space-number"
    private const val ENABLE_MAP_TYP_KEY =
        "json-to-kotlin-class-enable-map-type"

    /**
     * Number of spaces per indent level; reads 4 when nothing has been stored.
     */
    var indent: Int
        get() {

            // The test-mode flag is checked on every access, so changing it later redirects both
            // reads and writes.
            return if (TestConfig.isTestModel) {
                TestConfig.indent
            } else {
                PropertiesComponent.getInstance().getInt(
                    INDENT_KEY,
                    4
                )
            }
        }
        set(value) {
            if (TestConfig.isTestModel) {
                TestConfig.indent = value
            } else {
                PropertiesComponent.getInstance().setValue(
                    INDENT_KEY,
                    value,
                    4
                )
            }
        }

    /**
     * Whether map types are enabled; reads false when nothing has been stored.
     */
    var enableMapType: Boolean
        get() {
            return if (TestConfig.isTestModel) {
                TestConfig.enableMapType
            } else {
                PropertiesComponent.getInstance().getBoolean(
                    ENABLE_MAP_TYP_KEY,
                    false
                )
            }
        }
        set(value) {

            if (TestConfig.isTestModel) {
                TestConfig.enableMapType = value
            } else {
                PropertiesComponent.getInstance().setValue(
                    ENABLE_MAP_TYP_KEY,
                    value,
                    false
                )
            }
        }

}
