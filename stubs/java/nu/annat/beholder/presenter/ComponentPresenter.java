// Stand-in for nu.annat.beholder (not served): a presenter with children (the observable one serves).
package nu.annat.beholder.presenter;

public class ComponentPresenter extends ObservablePresenter {
}
