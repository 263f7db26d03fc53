// Stand-in for the platform.
package kd.bos.logging;

public interface Log {
    void error(Throwable e);
}
