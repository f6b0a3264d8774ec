/*
 * Describes a question with up to three answers: title, icon and question are kept as int values,
 * and each answer is an optional PresenterAction with its label. An answer counts as active only
 * when its action is non-null, whatever its label holds.
 */
package ch.local.android.ui.presenter;

import ch.local.android.component.action.PresenterAction;

public class QuestionPresenter extends Presenter {
	public static final String LOCATION_ID = "location";
	public static final String CALL_LOOKUP_ID = "callLookup";

	private final int title;
	private final int icon;
	private final int question;
	private final PresenterAction positiveAction;
	private final String positiveLabel;
	private final PresenterAction negativeAction;
	private final String negativeLabel;
	private final PresenterAction neutralAction;
	private final String neutralLabel;

	public QuestionPresenter(int title, int icon, int question,
							 PresenterAction positiveAction, String positiveText,
							 PresenterAction negativeAction, String negativeText,
							 PresenterAction neutralAction, String neutralText
	) {

		this.title = title;
		this.icon = icon;
		this.question = question;
		this.positiveAction = positiveAction;
		this.negativeAction = negativeAction;
		this.neutralAction = neutralAction;
		this.positiveLabel = positiveText;
		this.negativeLabel = negativeText;
		this.neutralLabel = neutralText;
	}

	public int getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}

	public int getQuestion() {
		return question;
	}

	public boolean isPositiveActive() {
		return positiveAction != null;
	}

	public String getPositiveLabel() {
		return positiveLabel;
	}

	public String getNegativeLabel() {
		return negativeLabel;
	}

	public String getNeutralLabel() {
		return neutralLabel;
	}

	/**
	 * Returns the same neutral label as getNeutralLabel.
	 */
	public String getNabel() {
		return neutralLabel;
	}

	/**
	 * Each action getter binds this presenter to the action through setPresenter before returning
	 * it, so the action can reach the question that offered it; the binding repeats on every call
	 * and is skipped for a null action.
	 */
	public PresenterAction getPositiveAction() {
		if (this.positiveAction != null) {
			this.positiveAction.setPresenter(this);
		}
		return this.positiveAction;
	}

	public boolean isNegativeActive() {
		return negativeAction != null;
	}

	public PresenterAction getNegativeAction() {
		if (this.negativeAction != null) {
			this.negativeAction.setPresenter(this);
		}
		return negativeAction;
	}

	public boolean isNeutralActive() {
		return neutralAction != null;
	}

	public PresenterAction getNeutralAction() {
		if (this.neutralAction != null) {
			this.neutralAction.setPresenter(this);
		}
		return neutralAction;
	}
}
