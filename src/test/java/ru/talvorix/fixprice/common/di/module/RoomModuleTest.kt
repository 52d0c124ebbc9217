/*
 * Builds the database through RoomModule.provideDataBase and checks it from two starting points. A
 * new database must carry its seed rows, one user setting and eight countdown timers, and its DAOs
 * must round-trip an address and a story. A version-18 file that has only a USER_SETTING table
 * without pfm must be upgraded to version 19. The upgrade keeps the row, gives pfm an empty string
 * and seeds the tables it creates. Both tests close the database at the end.
 */
package ru.talvorix.fixprice.common.di.module

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.orm.directory.entity.StoryDbModel

/** The app's database as RoomModule builds it: schema, seed rows, DAOs, and the upgrade of an older file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomModuleTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun newDatabaseIsSeededAndDaosRoundTripEntities() {
        val room = RoomModule().provideDataBase(context)

        // the seed rows the city chooser and the code timers rely on
        val setting = room.userSettingDao().loadUserSetting()
        // setting.id!! relies on the seeded row already having an id.
        room.userSettingDao().updatePfm(setting.id!!, "PFM-7")
        assertEquals("PFM-7", room.userSettingDao().loadUserSetting().pfm)
        assertEquals(8, room.countdownTimerDao().getAll().blockingGet().size)

        // choosing a pickup shop stores it as the one active address
        room.receiptAddressDao().setCurrentAddress(
            ReceiptAddress(fullAddress = "Lenina 1", serverId = 42, receiptMethod = ReceiptMethod.FROM_STORE.value)
        ).blockingAwait()
        // setCurrentAddress is awaited before loadActive reads. The stored receiptMethod value
        // reads back as the enum through method.
        val active = room.receiptAddressDao().loadActive().blockingGet()!!
        assertEquals("Lenina 1", active.fullAddress)
        assertEquals(ReceiptMethod.FROM_STORE, active.method)

        // The story with id 5 and the viewed flag comes back from get() as the only row, its id as
        // a Long.
        room.storiesDao().updateValue(StoryDbModel(5, true)).blockingAwait()
        val story = room.storiesDao().get().blockingGet().single()
        assertEquals(5L, story.id)
        assertTrue(story.isStoryViewed)
        room.close()
    }

    @Test
    fun olderFileIsMigratedKeepingItsRows() {
        // a version-18 file that has USER_SETTING without pfm and lacks the other tables
        val file = context.getDatabasePath("fix_price.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE USER_SETTING (id INTEGER PRIMARY KEY AUTOINCREMENT, shop_city TEXT, profile_city TEXT)")
            // Both cities are stored as JSON text; shop_city's value is read back unchanged after
            // the upgrade.
            old.execSQL("INSERT INTO USER_SETTING (shop_city, profile_city) VALUES (?, ?)", arrayOf("{\"id\":3}", "{\"id\":4}"))
            // Recording version 18 before closing means opening it with the module's version 19
            // runs the upgrade.
            old.version = 18
        }

        val room = RoomModule().provideDataBase(context)

        val setting = room.userSettingDao().loadUserSetting()
        assertEquals("{\"id\":3}", setting.shopCity)
        assertEquals("", setting.pfm)
        // a table the upgrade creates gets the rows a new database starts with
        assertEquals(8, room.countdownTimerDao().getAll().blockingGet().size)
        assertEquals(19, room.openHelper.readableDatabase.version)
        room.close()
    }
}
