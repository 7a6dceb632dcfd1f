/*
 * Converts NetworkState to and from a key-value tree: serialize writes each radio attribute under
 * a snake_case key of an h23, and deserialize wraps an h23 in NetworkStateJson; null yields null
 * both ways.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

public final class NetworkStateConverter implements JsonItemConverter {

	public static final Type listType;
	public static final x56 gsonLazy;

	static {
		// Built once for the bandwidth list conversion; getClass throws if the Type is null.
		Type type = sl6.a(List.class, Integer.class).b;
		type.getClass();
		listType = type;
		IndexedFactory factory = new IndexedFactory(3);
		gsonLazy = new x56(factory);
	}

	@Override
	public final y13 serialize(Object contextualState, Type typeOfContextualState, l86 structureConversionService) {
		NetworkState state = (NetworkState) contextualState;

		if (state != null) {
			h23 source = new h23();

			// u takes the value first and the key second, while t and v take the key first; keep
			// that order when adding fields.
			source.u(state.getDuplexMode().id, "duplex_mode");
			source.u(state.getChannel(), "channel");
			source.u(state.getDataRadio().id, "data_radio");
			source.u(state.getVoiceRadio().id, "voice_radio");
			source.t("bandwidth_list", ((ff2) gsonLazy.getValue()).o(state.getBandwidthList(), listType));
			source.v("carrier_aggregation", state.hasCarrierAggregation());
			source.u(state.getDataCoverage().id, "data_coverage");
			source.u(state.getVoiceCoverage().id, "voice_coverage");
			source.u(state.getVoiceRoaming().value, "voice_roaming");
			source.u(state.getDataRoaming().value, "data_roaming");
			source.u(state.getDataNrState().id, "data_nr_state");
			source.u(state.getNrFrequencyRange().id, "nr_frequency_range");

			NrInfo nrInfo = state.getDataNrInfo();

			// data_nr_info is written only when the NR info is not empty, so readers must allow
			// the key to be missing.
			if (!nrInfo.isEmpty()) {
				source.t("data_nr_info", ((ff2) gsonLazy.getValue()).o(nrInfo, NrInfo.class));
			}

			return source;
		}

		return null;
	}

	@Override
	public final Object deserialize(y13 stateSource, Type kType, l86 member) {
		if (stateSource != null) {
			return new NetworkStateJson((h23) stateSource);
		}

		return null;
	}
}
