// Stand-in for the platform's upgrade run.
package kd.bos.service.upgrade;

public class UpgradeRunner {
    public static void main(String[] args) throws Exception {
        UpgradeResult result = ((IUpgradeService) Class.forName(args[0]).newInstance())
                .beforeExecuteSqlWithResult(null, null, "sys", null);
        System.out.println(result.success ? "success" : "failed: " + result.errorInfo);
    }
}
