// Stand-in for the platform: columns from index 0 in select order.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Collection;

public class Row extends ArrayList<Object> {
    Row(Collection<Object> values) {
        super(values);
    }

    public String getString(int index) {
        return (String) get(index);
    }
}
