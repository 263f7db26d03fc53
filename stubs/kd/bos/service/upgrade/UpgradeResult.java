// Stand-in for the platform.
package kd.bos.service.upgrade;

public class UpgradeResult {
    boolean success;
    String errorInfo;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
