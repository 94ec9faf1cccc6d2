package app.typetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.sensetime.aid.library.bean.setting.ResponseAlgoSetDetailBean.Datadata.GeneralAlgodata.RelPersonData;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.JsonUtils;

/** Type tokens as JsonUtils (the people selection's caller) builds them. */
@RunWith(RobolectricTestRunner.class)
public class TypeTokenTest {

    @Test
    public void jsonListsAndMapsComeBackTyped() {
        // the person selection handed between the algorithm settings and the people selector
        List<RelPersonData> people = JsonUtils.fromJsonList(
                "[{\"group_id\":\"g1\",\"person_id\":\"p1\"},{\"group_id\":\"g2\",\"person_id\":\"p2\"}]",
                RelPersonData.class);
        assertEquals(2, people.size());
        assertEquals("p2", people.get(1).getPerson_id());
        assertNull(JsonUtils.fromJsonList("", RelPersonData.class));

        Map<String, String> map = JsonUtils.fromJsonMap("{\"a\":\"1\",\"b\":\"2\"}");
        assertEquals("2", map.get("b"));

        TypeToken<List<String>> declared = new TypeToken<List<String>>() {};
        TypeToken<?> built = TypeToken.ofParameterized(List.class, String.class);
        assertEquals(declared, built);
        assertEquals(declared.hashCode(), built.hashCode());
        assertEquals(List.class, built.getRawType());
        assertEquals("java.util.List<java.lang.String>", built.toString());
        assertThrows(RuntimeException.class, () -> new TypeToken<String>());
    }
}
