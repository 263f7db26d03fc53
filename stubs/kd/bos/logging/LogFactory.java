// Stand-in for the platform: logs to java.util.logging.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogFactory {
    public static Log getLog(Class<?> type) {
        return e -> Logger.getLogger(type.getName()).log(Level.SEVERE, "", e);
    }
}
