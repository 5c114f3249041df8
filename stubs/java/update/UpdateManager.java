/* Stand-in for UpdateAppUtils 2.x's update info holder (not served; called update.UpdateManager): the current UpdateConfig. */
package update;

public class UpdateManager {
    public static class UpdateConfig {
        private static final UpdateConfig INSTANCE = new UpdateConfig();

        public static UpdateConfig getInstance() { return INSTANCE; }

        public model.UpdateConfig getConfig() { return UpdateAppUtils.getInstance().config; }
    }
}
