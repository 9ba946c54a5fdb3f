package app.typename;

import kotlin.jvm.JvmClassMappingKt;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

/**
 * Cache of Java class names for class references
 */
public final class TypeNames {
  public static final ConcurrentHashMap cache = new ConcurrentHashMap();

  /**
   * Returns the cached Java class name for this class, computing and caching it on first use.
   */
  public static final String getTypeName(KClass<?> typeName) {
    Intrinsics.checkNotNullParameter(typeName, "<this>");
    String cached = (String) cache.get(typeName);
    // Two threads may both miss and compute the name. Both store the same string, so this only
    // repeats work.
    if (cached == null) {
      cached = JvmClassMappingKt.getJavaClass(typeName).getName();
      cache.put(typeName, cached);
    }
    return cached;
  }
}
