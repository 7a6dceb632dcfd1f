/*
 * Runs one of several behaviours, picked by caseIndex at construction, on the argument and the
 * bound receiver. Cases 5 to 26 take an int or boolean, write it into a SettingsViewModel's
 * uiState as a copy of the current SettingsState with one position replaced, then launch a save
 * task on IoDispatcher in the view model's scope. Other cases forward to an OverlayService, an
 * ErrorHandler, an EventSink, a ListenerRegistry or a ClickableInteractionNode. Each branch that
 * completes returns UnitValue.INSTANCE, except 27 and 28, which return a ResultBox.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps only the branch selector; arity, flags, owner, receiver, name and signature live in
 * BoundFunctionReference.
 */
public final class ActionLambda extends BoundFunctionReference implements Function1 {
	/**
	 * Read by invoke to choose a branch: 0 to 28 select explicit cases, and any other value,
	 * negative or above 28, falls to the default branch.
	 */
	public final int caseIndex;

	/**
	 * The superclass receives the same values in a different order, (arity, flags, owner,
	 * receiver, name, signature), so keep that order if the signature changes.
	 */
	public ActionLambda(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int caseIndex) {
		super(arity, flags, owner, receiver, name, signature);
		this.caseIndex = caseIndex;
	}

	/**
	 * The argument is cast per branch to a List, continuation, Number, Boolean, Throwable, Set or
	 * SinkEvent; a value of another type fails with ClassCastException, and a null Number or
	 * Boolean fails on unboxing.
	 */
	@Override
	public final Object invoke(final Object o) {
		final int caseIndex = this.caseIndex;
		final UnitValue unit = UnitValue.INSTANCE;
		// Each branch casts the receiver to the type it needs, so a receiver of the wrong class
		// also throws ClassCastException.
		final Object receiver = this.receiver;
		switch (caseIndex) {
			// Hands a list to the OverlayService bound as receiver; this is the branch for every
			// caseIndex not listed below.
			default: {
				final List list = (List)o;
				// Calling getClass() here and in later branches throws NullPointerException on
				// null before any work is done.
				list.getClass();
				final OverlayService service = (OverlayService)receiver;
				final AppServiceHelper helper = OverlayService.helper;
				service.getClass();
				// An empty list launches nothing, and the branch returns unit at once.
				if (!list.isEmpty()) {
					final ServiceListAction action = new ServiceListAction(1, list, service);
					final ServiceScope scope = service.serviceScope;
					final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
					// The ServiceListAction runs inside a DispatchActionTask on the main
					// dispatcher in the service's own scope, so the list is handled after this
					// call returns, not during it.
					CoroutineUtils.launch(scope, MainDispatcherHolder.dispatcher, new DispatchActionTask(action, null, 2), 2);
				}
				return unit;
			}
			// Cases 28 and 27 run identical code: the continuation goes to awaitResult, and its
			// Serializable result is wrapped in a ResultBox instead of returning unit.
			case 28: {
				final SuspendContinuation continuation = (SuspendContinuation)o;
				continuation.getClass();
				final OverlayService service = (OverlayService)receiver;
				final AppServiceHelper helper = OverlayService.helper;
				final Serializable serializable = service.awaitResult(continuation);
				return new ResultBox(serializable);
			}
			case 27: {
				final SuspendContinuation continuation = (SuspendContinuation)o;
				continuation.getClass();
				final OverlayService service = (OverlayService)receiver;
				final AppServiceHelper helper = OverlayService.helper;
				final Serializable serializable = service.awaitResult(continuation);
				return new ResultBox(serializable);
			}
			// Cases 5 to 26 share one shape: read the value, build a SettingsState with one
			// position replaced, store it through compareAndSet, then save the same value in the
			// background; only the position, the mask and the task's trailing number differ.
			case 26: {
				// A null or non-Number argument throws here, before the state is touched.
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				// In the copy below, 33554429 is 33554431 (2^25 − 1, one bit per copied position)
				// minus 2, so bit 1 is clear and the second position takes intValue; the zeros and
				// falses at kept positions are not used.
				value.getClass();
				// copy with one field replaced; the mask keeps all other fields as they are
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, intValue, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33554429));
				// The boolean that compareAndSet returns is ignored, so the save below is launched
				// whatever happened to the state update.
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				// The task gets the view model, the new int and a trailing number (10 here) that
				// differs in each int case; launch runs it on IoDispatcher in the view model's
				// scope.
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 10), 2);
				return unit;
			}
			case 25: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33554430 = 33554431 − 1, so only bit 0 is clear and the first position takes
				// intValue.
				uiState.compareAndSet(value,
						SettingsState.copy(value, intValue, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33554430));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 8), 2);
				return unit;
			}
			case 24: {
				// Unboxing throws NullPointerException if the argument is null.
				final boolean booleanValue = (Boolean)o;
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33554303 = 33554431 − 128 clears bit 7, the eighth position, where booleanValue
				// sits; boolean cases then save through SaveBooleanSettingTask instead of the int
				// task.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, booleanValue, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33554303));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveBooleanSettingTask(viewModel, booleanValue, null, 2), 2);
				return unit;
			}
			case 23: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33554423 = 33554431 − 8 clears bit 3, so the fourth position takes intValue.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, intValue, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33554423));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 6), 2);
				return unit;
			}
			case 22: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33554399 = 33554431 − 32 clears bit 5, the sixth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, intValue, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33554399));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 7), 2);
				return unit;
			}
			case 21: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33554427 = 33554431 − 4 clears bit 2, the third position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, intValue, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33554427));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 4), 2);
				return unit;
			}
			case 20: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33554415 = 33554431 − 16 clears bit 4, the fifth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, intValue, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33554415));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 5), 2);
				return unit;
			}
			case 19: {
				final boolean booleanValue = (Boolean)o;
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33554367 = 33554431 − 64 clears bit 6, so the seventh position takes
				// booleanValue.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, booleanValue, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33554367));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveBooleanSettingTask(viewModel, booleanValue, null, 1), 2);
				return unit;
			}
			case 18: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 25165823 = 33554431 − 2^23 clears bit 23, the twenty-fourth position, next to
				// last.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
						0, false, intValue, 0, 25165823));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 3), 2);
				return unit;
			}
			case 17: {
				final boolean booleanValue = (Boolean)o;
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 29360127 = 33554431 − 2^22 clears bit 22, so the twenty-third position takes
				// booleanValue.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
						0, booleanValue, 0, 0, 29360127));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveBooleanSettingTask(viewModel, booleanValue, null, 4), 2);
				return unit;
			}
			case 16: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 31457279 = 33554431 − 2^21 clears bit 21, the twenty-second position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
						intValue, false, 0, 0, 31457279));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 16), 2);
				return unit;
			}
			case 15: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 32505855 = 33554431 − 2^20 clears bit 20, the twenty-first position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0,
						intValue, 0, false, 0, 0, 32505855));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 2), 2);
				return unit;
			}
			case 14: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33030143 = 33554431 − 2^19 clears bit 19, the twentieth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
						intValue, 0, 0, false, 0, 0, 33030143));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 17), 2);
				return unit;
			}
			case 13: {
				final boolean booleanValue = (Boolean)o;
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33538047 = 33554431 − 2^14 clears bit 14, so the fifteenth position takes
				// booleanValue.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, booleanValue, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33538047));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveBooleanSettingTask(viewModel, booleanValue, null, 3), 2);
				return unit;
			}
			case 12: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33292287 = 33554431 − 2^18 clears bit 18, the nineteenth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, intValue,
						0, 0, 0, false, 0, 0, 33292287));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 1), 2);
				return unit;
			}
			case 11: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33423359 = 33554431 − 2^17 clears bit 17, the eighteenth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, intValue, 0,
						0, 0, 0, false, 0, 0, 33423359));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 9), 2);
				return unit;
			}
			case 10: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33488895 = 33554431 − 2^16 clears bit 16, the seventeenth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, intValue, 0, 0,
						0, 0, 0, false, 0, 0, 33488895));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 11), 2);
				return unit;
			}
			case 9: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33521663 = 33554431 − 2^15 clears bit 15, the sixteenth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, intValue, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33521663));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 18), 2);
				return unit;
			}
			case 8: {
				final boolean booleanValue = (Boolean)o;
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33546239 = 33554431 − 2^13 clears bit 13, so the fourteenth position takes
				// booleanValue.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, booleanValue, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33546239));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveBooleanSettingTask(viewModel, booleanValue, null, 0), 2);
				return unit;
			}
			case 7: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33550335 = 33554431 − 2^12 clears bit 12, the thirteenth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, intValue, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33550335));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 12), 2);
				return unit;
			}
			case 6: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33552383 = 33554431 − 2^11 clears bit 11, the twelfth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, intValue, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33552383));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 19), 2);
				return unit;
			}
			case 5: {
				final int intValue = ((Number)o).intValue();
				final SettingsViewModel viewModel = (SettingsViewModel)receiver;
				final MutableStateHolder uiState = viewModel.uiState;
				final SettingsState value = (SettingsState)uiState.getValue();
				value.getClass();
				// 33553919 = 33554431 − 2^9 clears bit 9, the tenth position.
				uiState.compareAndSet(value,
						SettingsState.copy(value, 0, 0, 0, 0, 0, 0, false, false, 0, intValue, 0, 0, 0, false, false, 0, 0, 0, 0,
						0, 0, 0, false, 0, 0, 33553919));
				final CoroutineScopeHandle scope = CoroutineUtils.viewModelScope(viewModel);
				final CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
				CoroutineUtils.launch(scope, IoDispatcher.INSTANCE, new SaveIntSettingTask(viewModel, intValue, null, 14), 2);
				return unit;
			}
			// Passes the argument to the ErrorHandler's onError; a non-Throwable argument fails
			// the cast first.
			case 4: {
				((ErrorHandler)receiver).onError((Throwable)o);
				return unit;
			}
			case 3: {
				((Set)o).getClass();
				final ListenerRegistry registry = (ListenerRegistry)receiver;
				final ReentrantLock lock = registry.lock;
				// The listener values are copied into a list while the lock is held, and the
				// unlock in finally runs even if copying throws, so the iteration below walks a
				// snapshot without holding the lock.
				lock.lock();
				List list;
				try {
					list = CollectionsKt.toList((Iterable)registry.listeners.values());
				}
				finally {
					lock.unlock();
				}
				final Iterator iterator = ((Iterable)list).iterator();
				// An empty snapshot skips the block, and the branch returns unit.
				if (iterator.hasNext()) {
					((RegisteredListener)iterator.next()).getClass();
					throw null;
				}
				return unit;
			}
			// Cases 2 and 1 run identical code, passing the SinkEvent to the receiver's accept.
			case 2: {
				((EventSink)receiver).accept((SinkEvent)o);
				return unit;
			}
			case 1: {
				((EventSink)receiver).accept((SinkEvent)o);
				return unit;
			}
			case 0: {
				// true asks the node to set up its interaction source; false ends every key
				// interaction recorded in keyPressInteractions and any pending press, then resets
				// them.
				final boolean booleanValue = (Boolean)o;
				final ClickableInteractionNode node = (ClickableInteractionNode)receiver;
				final InteractionMap interactions = node.keyPressInteractions;
				if (booleanValue) {
					node.initializeInteractionSource();
				}
				else {
					// With no interaction source nothing is emitted, but the map, the pending
					// press and key input are still reset below.
					if (node.interactionSource != null) {
						final Object[] values = interactions.values;
						final long[] metadata = interactions.metadata;
						// metadata holds one long per group of eight slots, and lastGroup = length
						// − 2; a length below 2 makes it negative, so the scan is skipped.
						final int lastGroup = metadata.length - 2;
						if (lastGroup >= 0) {
							int group = 0;
							while (true) {
								long slots = metadata[group];
								// skip groups whose slots are all empty or deleted
								if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
									// For group < lastGroup the difference is negative, its
									// complement is non-negative and >>> 31 gives 0, so 8 slots
									// are read; at group == lastGroup the complement of 0 is −1,
									// >>> 31 gives 1, and 7 slots are read.
									final int slotCount = 8 - (~(group - lastGroup) >>> 31);
									for (int slot = 0; slot < slotCount; slot++) {
										// an occupied slot has its high bit clear
										if ((slots & 0xFFL) < 128L) {
											// The slot's value index is group × 8 + slot; for
											// example, group 2, slot 3 reads values[19].
											final InteractionEvent interaction = (InteractionEvent)values[(group << 3) + slot];
											// Each recorded key interaction gets its own
											// EmitInteractionTask with trailing 0, launched in the
											// node's coroutine scope.
											CoroutineUtils.launch(node.getCoroutineScope(), null, new EmitInteractionTask(node, interaction, null, 0), 3);
										}
										// Shifting by 8 moves the next slot's metadata byte into
										// the low bits tested above.
										slots >>= 8;
									}
									// Only the last group reads fewer than 8 slots, so the scan
									// stops there.
									if (slotCount != 8) {
										break;
									}
								}
								if (group == lastGroup) {
									break;
								}
								group++;
							}
						}
						final InteractionEvent pressInteraction = node.pressInteraction;
						if (pressInteraction != null) {
							// The pending press is emitted the same way, but with trailing 1.
							CoroutineUtils.launch(node.getCoroutineScope(), null, new EmitInteractionTask(node, pressInteraction, null, 1), 3);
						}
					}
					// Runs after the scan, so the entries are read and handed to their tasks
					// before the map is emptied.
					interactions.clear();
					node.pressInteraction = null;
					node.onCancelKeyInput();
				}
				return unit;
			}
		}
	}
}
