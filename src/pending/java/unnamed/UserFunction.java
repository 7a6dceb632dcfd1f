/*
 * Script function value that holds parameter names, body statements and the scope it was defined
 * in. Invoking it binds the parameters in a fresh child of that scope. It then evaluates the body
 * statements in order until one yields a ReturnValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UserFunction extends FunctionValue {
  public final ArrayList argNames;
  public final ArrayList bodyStatements;
  public final ThreadPool scope;
  
  /**
   * Each key is converted to its string value. The body is copied into a new list, so later
   * changes to valueStrings do not reach the function.
   */
  public UserFunction(String functionName, ArrayList keyStrings, List valueStrings, ThreadPool scope)
  {
    super(functionName);
    argNames = new ArrayList();
    this.scope = scope;
    if (!keyStrings.isEmpty())
    {
      int i = 0;
      for (int j = keyStrings.size(); i < j; i++) {
        argNames.add(((ScriptValue)keyStrings.get(i)).stringValue());
      }
    }
    bodyStatements = new ArrayList(valueStrings);
  }
  
  /**
   * The copy gets new lists with the same elements and shares the defining scope with the
   * original.
   */
  public UserFunction(UserFunction other)
  {
    super(other.name);
    ArrayList localArrayList = new ArrayList(other.argNames.size());
    argNames = localArrayList;
    localArrayList.addAll(other.argNames);
    bodyStatements = new ArrayList(other.bodyStatements.size());
    bodyStatements.addAll(other.bodyStatements);
    scope = other.scope;
  }
  
  @Override
  public final ScriptValue copy()
  {
    return new UserFunction(this);
  }
  
  // Arguments are evaluated in the caller's scope, the body in a child of the defining scope.
  @Override
  public final ScriptValue invoke(ThreadPool callerScope, List args)
  {
    ThreadPool scope2 = this.scope.createChild();
    Interpreter interpreter = (Interpreter)scope2.interpreter;
    // Missing arguments become UNDEFINED, and arguments beyond the parameter count are never
    // evaluated. Example: parameters (a, b, c) called with two arguments bind c to UNDEFINED.
    for (int i = 0; i < argNames.size(); i++) {
      if (i < args.size())
      {
        String key = (String)argNames.get(i);
        ScriptValue arg = ((Interpreter)callerScope.interpreter).evaluate(callerScope, (ScriptValue)args.get(i));
        scope2.assign(key, arg);
      }
      else
      {
        scope2.assign((String)argNames.get(i), ScriptValue.UNDEFINED);
      }
    }
    for (Object item : bodyStatements)
    {
      ScriptValue statement = (ScriptValue)item;
      ScriptValue result = interpreter.evaluate(scope2, statement);
      // A RetrySignal result makes the statement run once more, and the second result is used even
      // if it is another RetrySignal.
      if ((result instanceof RetrySignal)) {
        result = interpreter.evaluate(scope2, statement);
      }
      if ((result instanceof ReturnValue))
      {
        ReturnValue cmd = (ReturnValue)result;
        return cmd.value;
      }
    }
    // Reached when no statement yields a ReturnValue, including when the body is empty.
    return ScriptValue.UNDEFINED;
  }
}
