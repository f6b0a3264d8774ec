// Stand-in for nu.annat.beholder (not served): the handler of one action type.
package nu.annat.beholder.action;

public interface OnAction<T> {
    void act(T action);
}
