/*
 * Callback pair that applies a builder either finally or partially, each with a response callback.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;

public interface BuilderApplyListener {
    void applyFinal(BaseBuilder baseBuilder, ResponseCallback3 callback);

    void applyPartial(BaseBuilder baseBuilder, ResponseCallback3 callback);
}
