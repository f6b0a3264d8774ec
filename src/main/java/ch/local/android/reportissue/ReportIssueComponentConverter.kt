/*
 * Builds the presenter tree for an issue-reporting form from a UserInput or OpeningHours model,
 * with one public method per section (contact, address, opening hours, comments). Each section
 * method reads labels from the Context, wraps values in edit-text, map, button or opening-hours
 * presenters through the private factory helpers, and returns them as one section object. The
 * nullable Context is the shared state: destroy clears it, and from then on every section method
 * returns null. The contact section also changes the UserInput it is given by adding blank
 * entries.
 */
package ch.local.android.reportissue

import android.content.Context
import android.text.InputType
import android.util.Patterns

import ch.local.android.R
import ch.local.android.Validator
import ch.local.android.model.reportissue.UserInput
import ch.local.android.reportissue.action.OpenAddOpeningHoursAction
import ch.local.android.reportissue.action.RIAction
import ch.local.android.reportissue.items.RIEditTextData
import ch.local.android.reportissue.items.RIHeaderData
import ch.local.android.reportissue.items.RIMapData
import ch.local.android.reportissue.items.RIOpeningHoursData
import ch.local.android.reportissue.items.RIOpeningHoursItemData
import ch.local.android.reportissue.items.RISimpleButtonData
import ch.local.android.reportissue.model.OpeningHours
import ch.local.android.reportissue.model.OpeningHoursItem
import ch.local.android.utilities.Utilities

import nu.annat.beholder.presenter.ComponentInfo
import nu.annat.beholder.presenter.ObservablePresenter

/**
 * The context is a var so that destroy can release it. The factory is only used here to be
 * destroyed alongside the converter.
 */
class ReportIssueComponentConverter constructor(
        private var context: Context?,
        val factory: ReportIssueComponentFactory) {

    /**
     * Returns a "contact" header holding a name field, then one field per phone number, per email
     * and per website, in that order.
     */
    fun createContactPresenter(userInput: UserInput): RIHeaderData? {
        // Returns null once destroy has run. Because context is a mutable property, Kotlin cannot
        // smart-cast it after this check, so later reads use !!.
        context ?: return null
        val headerPresenter: RIHeaderData = createHeaderPresenter(
                context!!.getString(R.string.contact))
        headerPresenter.add(RIEditTextData(1, userInput.getName(),
                context!!.getString(R.string.name), InputType.TYPE_CLASS_TEXT, null))
        // Always show at least one (empty) field per contact type
        if (userInput.getPhoneNumbers().isEmpty()) {
            // This writes into the caller's UserInput, so an empty contact gets one blank phone
            // entry and one field to type into. The same is done for emails and websites below.
            userInput.addPhoneNumber("")
        }
        val phoneNumbers = userInput.getPhoneNumbers()!!
        for (phoneNumber in phoneNumbers) {
            // Every phone field gets tag 2, so a list of three numbers yields three presenters
            // that share that tag.
            val et = createEditTextPresenter(2, phoneNumber,
                    context!!.getString(R.string.phone_number),
                    InputType.TYPE_CLASS_PHONE)
            // The Validator takes the pattern as a string plus the error text shown when input
            // fails to match.
            et.setValidator(Validator(Utilities.getSwissPhoneNumberPattern().toString(),
                    context!!.getString(R.string.invalid_swiss_phonenumber)))
            headerPresenter.add(et)
        }
        if (userInput.getEmails().isEmpty()) {
            userInput.addEmails("")
        }
        val emails = userInput.getEmails()!!
        for (email in emails) {
            // Email fields use tag 9, while websites use 3. Tags are plain integers passed through
            // to RIEditTextData.
            val et = createEditTextPresenter(9, email,
                    context!!.getString(R.string.mobile_email),
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            et.setValidator(Validator(Utilities.getEmailPattern().toString(),
                    context!!.getString(R.string.invalid_email)))
            headerPresenter.add(et)
        }
        if (userInput.getWebsites().isEmpty()) {
            userInput.addWebsite("")
        }
        val websites = userInput.getWebsites()!!
        for (website in websites) {
            val et = createEditTextPresenter(3, website,
                    context!!.getString(R.string.website),
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
            // Websites are checked against Android's Patterns.WEB_URL regex, turned into its
            // string form.
            et.setValidator(Validator(Patterns.WEB_URL.toString(),
                    context!!.getString(R.string.invalid_website)))
            headerPresenter.add(et)
        }
        return headerPresenter
    }

    /**
     * Builds the "address" header from street, house number, city, post code and a map at the
     * stored latitude and longitude. Children are added in exactly that order.
     */
    fun createAddressPresenter(userInput: UserInput): RIHeaderData? {
        context ?: return null
        val streetPresenter = createEditTextPresenter(4, userInput.getStreet(),
                context!!.getString(R.string.street), InputType.TYPE_CLASS_TEXT)
        val housePresenter = createEditTextPresenter(5, userInput.getHouseNumber(),
                context!!.getString(R.string.house_number), InputType.TYPE_CLASS_TEXT)
        val cityPresenter = createEditTextPresenter(6, userInput.getCity(),
                context!!.getString(R.string.city), InputType.TYPE_CLASS_TEXT)
        // The post code field gets tag 7 and a numeric keyboard.
        val postCode = createEditTextPresenter(7, userInput.getZipCode(),
                context!!.getString(R.string.post_code), InputType.TYPE_CLASS_NUMBER)

        val map = createMapPresenter(context!!.getString(R.string.user_input_location_on_map),
                userInput.getLatitude(),
                userInput.getLongitude())

        val addressPresenter = createHeaderPresenter(context!!.getString(R.string.address))

        addressPresenter.addAll(listOf<ObservablePresenter>(
                streetPresenter,
                housePresenter,
                cityPresenter,
                postCode,
                map))

        return addressPresenter
    }

    /**
     * Unlike the other public methods, this one does not read the context, so it still works after
     * destroy.
     */
    fun createOpeningHoursItemPresenter(item: OpeningHoursItem): RIOpeningHoursItemData{
        return RIOpeningHoursItemData(item)
    }

    /**
     * Wraps the opening hours in a section whose only footer is an "add hours" button. The
     * button's action is a new OpenAddOpeningHoursAction.
     */
    fun createOpeningHours(openingHours: OpeningHours): RIOpeningHoursData? {
        context ?: return null
        val addButton = createSimpleButtonPresenter(context!!.getString(R.string.add_hours),
                true, true,
                OpenAddOpeningHoursAction())
        return createOpeningHoursPresenter(context!!.getString(R.string.opening_hours), openingHours, addButton)
    }

    /**
     * The caller supplies the tag and initial text.
     */
    fun createMessagePresenter(tag: Int, text: String): RIHeaderData? {
        context ?: return null
        // This is the only field built with singleLine set to false.
        val messagePresenter = createEditTextPresenter(tag,
                text,
                context!!.getString(R.string.user_input_field_extra_info),
                InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                null,
                false)
        val headerPresenter =  createHeaderPresenter(
                    context!!.getString(R.string.userinput_comments))
        headerPresenter.add(messagePresenter)
        return headerPresenter
    }

    private fun createHeaderPresenter(title: String): RIHeaderData {
        return RIHeaderData(title)
    }

    /**
     * The defaults give a single-line field with no action, which is how the contact and address
     * fields are built.
     */
    private fun createEditTextPresenter(tag: Int,
                                        text: String,
                                        hint: String,
                                        inputType: Int,
                                        action: Any? = null,
                                        singleLine: Boolean = true): RIEditTextData {
        return RIEditTextData(tag, text, hint, inputType, action).apply{
            setSingleLine(singleLine)
        }
    }

    private fun createSimpleButtonPresenter(title: String,
                                    textAllCaps: Boolean,
                                    textStyleBold: Boolean,
                                    action: RIAction<RIOpeningHoursItemData>?
    ): RISimpleButtonData {
        return RISimpleButtonData(title, action).apply {
            setTextAllCaps(textAllCaps)
            setTextStyleBold(textStyleBold)
        }
    }

    private fun createMapPresenter(title: String,
                                   latitude: Double,
                                   longitude: Double): RIMapData {
        return RIMapData(title, latitude, longitude)
    }

    private fun createOpeningHoursPresenter(title: String,
                                            openingHours: OpeningHours,
                                            vararg footers: ComponentInfo): RIOpeningHoursData {
        // The presenter receives this converter. The vararg footers are passed on as a list, so
        // with one button the list has one entry.
        return RIOpeningHoursData(title, openingHours, this).apply {
            addFooters(footers.asList())
        }
    }



    /**
     * Destroys the factory first and then drops the context, which makes the section methods
     * return null from now on.
     */
    fun destroy(){
        factory.destroy()
        context = null
    }
}
