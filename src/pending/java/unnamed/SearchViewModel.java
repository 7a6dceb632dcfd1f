/*
 * Keeps query, results, date, selection, loading and error as separate mutable values, plus a
 * TransformFlow derived from the DayRange state, and restarts background loading through refresh.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchViewModel extends Component {
   public ResourceHandle searchHandle;
   public final DayRange dayRange;
   public final MutableValue queryState;
   public final MutableValue resultsState;
   public final MutableValue dateState;
   public final MutableValue selectionState;
   public final MutableValue loadingState;
   public final MutableValue errorState;
   public final TransformFlow resultFlow;
   public final ReadOnlyStateFlow readOnlyResults;

   public SearchViewModel() {
      DayRange range = new DayRange(3, null);
      this.dayRange = range;
      ao1 empty = ao1.a;
      this.queryState = States.mutable(empty);
      this.resultsState = States.mutable(empty);
      // dateState starts from the same dayRange.state() that feeds resultFlow.
      this.dateState = States.mutable(this.dayRange.state());
      this.selectionState = States.mutable(null);
      Boolean initial = Boolean.FALSE;
      this.loadingState = States.mutable(initial);
      this.errorState = States.mutable(initial);
      TransformFlow flow = new TransformFlow(
         this.dayRange.state(),
         new Consumer2(19, this)
      );
      this.resultFlow = flow;
      // readOnlyResults is the flow's own output object, cast to ReadOnlyStateFlow.
      this.readOnlyResults = (ReadOnlyStateFlow)flow.output;
   }

   public final void refresh(DataRequest request) {
      // refresh does nothing until searchHandle is set.
      ResourceHandle handle = this.searchHandle;
      if (handle != null) {
         lx2 job = (RunningTask)handle.job;
         if (job != null) {
            // The previous job is handled before handle.job is replaced, so its reference is still
            // available at this point.
            job.e(null);
         }

         ik0 scope = (ik0)handle.scope;
         DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
         // The new RefreshTask runs in the handle's scope on DispatcherPool.BACKGROUND, and its
         // Job becomes handle.job for the next refresh.
         handle.job = BuildersKt.launch(scope, DispatcherPool.BACKGROUND, CoroutineStart.DEFAULT, new RefreshTask(request, handle, null, 18));
      }
   }
}
