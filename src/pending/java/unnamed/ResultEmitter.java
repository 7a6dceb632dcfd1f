/*
 * Collector that stores an emitted value in the shared MutableRef, then stops the flow by throwing
 * FlowAbortException, which carries this collector.
 */
package unnamed;

public final class ResultEmitter implements ValueCollector
{
  public final int index;
  public final MutableRef result;
  
  public ResultEmitter(MutableRef result, int index)
  {
    this.index = index;
    this.result = result;
  }
  
  @Override
  public final Object emit(Object value, CoroutineFrame frame)
  {
    // Every index takes the same path, so emit never returns normally.
    switch (index)
    {
    case 0:
      result.value = value;
      throw new FlowAbortException(this);
    default: 
      result.value = value;
      throw new FlowAbortException(this);
    }
  }
}
