/*
 * Checks GarnishToPresenterConverter, which maps JsonConverter's parsed model to the ComponentInfo
 * presenters of the home list. One test fetches the home page from the StubServer's
 * v2/bartender/home path and checks the card structure, children and actions. The other feeds
 * inline JSON with an unknown component type and an unknown action to show what is dropped.
 */
package ch.local.android.jsoncnverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.local.android.component.action.UrlAction;
import ch.local.android.garnish.JsonConverter;
import ch.local.android.ui.presenter.ActionablePresenter;
import ch.local.android.ui.presenter.CardPresenter;
import ch.local.android.ui.presenter.SimpleEntryPresenter;
import ch.local.android.ui.prescomp.LabelPresenter;
import ch.local.stubserver.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import nu.annat.beholder.presenter.ComponentInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page JSON the backend serves, turned into the presenters the home list shows. */
@RunWith(RobolectricTestRunner.class)
public class GarnishToPresenterConverterTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<ComponentInfo> convert(String json) {
        // Two steps: JsonConverter parses the text into its model, then the converter singleton
        // maps that model to presenters.
        return GarnishToPresenterConverter.INSTANCE.convert(new JsonConverter().convert(json));
    }

    @Test
    public void homePageBecomesCardsWithChildrenAndActions() throws Exception {
        String json;
        // Fetched with plain URL.openStream; the path is appended straight to baseUrl, so baseUrl
        // has to end in a slash.
        try (InputStream in = new URL(server.baseUrl() + "v2/bartender/home").openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<ComponentInfo> cards = convert(json);

        // Three top-level components: a label, a card with two children, and a label carrying a
        // UrlAction.
        assertEquals(3, cards.size());
        assertTrue(cards.get(0) instanceof LabelPresenter);
        assertEquals("greeting", ((ActionablePresenter) cards.get(0)).getIdentifier());
        CardPresenter nearby = (CardPresenter) cards.get(1);
        assertEquals(2, nearby.getChildren().size());
        SimpleEntryPresenter entry = (SimpleEntryPresenter) nearby.getChildren().get(0);
        assertEquals("e3", entry.getEntryId());
        assertEquals("Restaurant Beispiel", entry.getTitle());
        UrlAction link = (UrlAction) ((LabelPresenter) cards.get(2)).getAction();
        assertEquals("localch://bartender/offers?from=home", link.getUrl());
    }

    @Test
    public void unknownTypesAndActionsAreDroppedSiblingsKept() {
        // The "chip" type is unknown and dropped entirely; the label's "open" action is unknown,
        // so the label stays with a null action.
        List<ComponentInfo> cards = convert("{\"meta\":{},\"components\":["
                + "{\"type\":\"chip\",\"data\":{}},"
                + "{\"type\":\"label\",\"data\":{\"text\":{\"text\":\"x\"}},\"action\":{\"type\":\"open\",\"data\":{}}}]}");
        assertEquals(1, cards.size());
        assertEquals(null, ((LabelPresenter) cards.get(0)).getAction());
    }
}
