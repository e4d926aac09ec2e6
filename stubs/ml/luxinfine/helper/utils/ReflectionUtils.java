// Replacement for the LuxinFine helper's ReflectionUtils: hands out instance checkers.
package ml.luxinfine.helper.utils;

import ml.luxinfine.helper.utils.objects.InstanceChecker;

public class ReflectionUtils {
    public static InstanceChecker getInstanceChecker(Class<?> type) {
        return type::isInstance;
    }
}
