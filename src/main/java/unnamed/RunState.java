/*
 * Four run phases, Unknown, Start, End and Stop, with ordinals 0 to 3.
 */
package unnamed;

public enum RunState{
    Unknown,Start,End,Stop;
    RunState(){
    }
}
