// Stand-in for the platform.
package kd.bos.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isNotEmpty(Collection<?> values) {
        return values != null && !values.isEmpty();
    }
}
