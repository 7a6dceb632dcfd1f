/*
 * Turns a video test result into a StateSource tree: a shared adapter builds the common fields,
 * then video-specific keys are added. The result must be both a KpiEntity and a VideoEntity for
 * the casts to pass. hostTestId and opinionScore are optional, origin and videoAnalisis are always
 * written, and object values go through one lazily created mapper.
 */
package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;

import java.lang.reflect.Type;

public final class VideoAnalysisSerializer implements StateSerializer {
    public static final LazyValue GSON = new LazyValue(new ServiceFactory(3));

    public static final CellInfoJsonAdapter BASE_BUILDER = new CellInfoJsonAdapter(-1);

    @Override
    public StateValue serialize(Object src, Type typeOfSrc, MultiTypeAdapter context) {
        VideoResult videoResult = (VideoResult) src;
        if (videoResult == null) {
            return null;
        } else {
            CellLimiter cellLimiter = ((KpiEntity) videoResult).cellLimiter;
            // The shared builder must receive this result's limiter before each build, because it
            // keeps the value from the previous call.
            BASE_BUILDER.cellLimiter = cellLimiter;
            StateSource h = BASE_BUILDER.toJsonObject(videoResult);
            // If the base builder returns null, the whole result is null.
            if (h != null) {
                VideoEntity videoEntity = (VideoEntity) videoResult;
                String hostTestId = videoEntity.b();
                if (hostTestId.length() > 0) {
                    h.addString("hostTestId", hostTestId);
                }
                h.addNumber(videoEntity.j().value, "origin");
                OpinionScore opinionScore = videoEntity.M();
                if (opinionScore != null) {
                    h.add("opinionScore", ((ValueMapper) GSON.getValue()).toValue(opinionScore, OpinionScore.class));
                }
                h.add("videoAnalisis", ((ValueMapper) GSON.getValue()).toValue(videoEntity.l1(), VideoAnalysis.class));
                return h;
            }
            return null;
        }
    }
}
