package B6

import android.os.Bundle

// Stands in for a shared helper of the libraries under the name its callers use: string joining
// (DialogLambda), the navigation-argument key check (*FragmentArgs) and, as an instance, the
// check of a capture result (CallbackAdapter).
class g_2 {
    /** A result passes when there is one. */
    fun a(result: Any?): Boolean = result != null

    companion object {
        @JvmStatic
        fun c(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

        /** Whether the arguments bundle holds key; the bundle reads with the args class's loader. */
        @JvmStatic
        fun e(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
            requireNotNull(bundle) { "$name is null" }
            bundle.classLoader = argsClass.classLoader
            return bundle.containsKey(key)
        }
    }
}
