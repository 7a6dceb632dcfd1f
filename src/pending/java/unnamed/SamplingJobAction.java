/*
 * Function applied to a job-configuration object, writing the target's config in one of two ways
 * chosen by mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zalrobex.sdk.core.domain.controller.sampling.SdkSamplingController$SdkSampleJobService;

public final class SamplingJobAction implements Function1 {
    public final int mode;
    public final SamplingTarget target;

    public SamplingJobAction(SamplingTarget target, int mode) {
        this.mode = mode;
        this.target = target;

    }

    @Override
    public Object invoke(Object value) {
        WorkMode mode = WorkMode.SdkWorkMode;
        Unit unit = Unit.INSTANCE;
        SamplingTarget target = this.target;
        switch (this.mode) {
            case 0:
                // Modes 0 and 2 cast the argument to AttributeStore and store the config as string
                // attribute 34.
                AttributeStore attributes = (AttributeStore) value;
                int jobId = SdkSamplingController$SdkSampleJobService.e;
                // getClass() makes a null argument fail with a NullPointerException before the
                // write.
                attributes.getClass();
                attributes.putStringAttribute(34, target.config);
                return unit;
            case 1:
                // Mode 1 and any mode above 2 cast the argument to WorkModeWriter and write the
                // config with SdkWorkMode.
                WorkModeWriter writer = (WorkModeWriter) value;
                int jobId1 = SdkSamplingController$SdkSampleJobService.e;
                writer.getClass();
                writer.write(mode, target.config);
                return unit;
        }
        switch (this.mode) {
            case 2:
                AttributeStore attributes = (AttributeStore) value;
                attributes.getClass();
                attributes.putStringAttribute(34, target.config);
                return unit;
            default:
                WorkModeWriter writer = (WorkModeWriter) value;
                writer.getClass();
                writer.write(mode, target.config);
                return unit;
        }
    }
}
