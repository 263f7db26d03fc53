// Stand-in for the platform.
package kd.bos.db;

public class DBRoute {
    final String key;

    DBRoute(String key) {
        this.key = key;
    }

    public static DBRoute of(String key) {
        return new DBRoute(key);
    }
}
