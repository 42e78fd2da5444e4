// Starts OpenShulk on the stand-in server, fills a box with the items named and reopens it.
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class OpenShulkExample {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin();
        Player player = new Player();
        player.getInventory().setItem(0, new ItemStack(Material.SHULKER_BOX));

        Inventory window = rightClickBox(server, player);
        for (int i = 0; i < args.length; i++) {
            // Each argument must name a Material constant exactly, or valueOf throws; argument i
            // fills window slot i.
            window.setItem(i, new ItemStack(Material.valueOf(args[i])));
        }
        // Closing is what copies the window back into the box in slot 0, so the reopened window
        // shows these items.
        server.getPluginManager().callEvent(new InventoryCloseEvent(window));

        window = rightClickBox(server, player);
        for (int i = 0; i < args.length; i++) {
            System.out.println("slot " + i + ": " + window.getItem(i).getType());
        }
        server.shutdown();
    }

    private static Inventory rightClickBox(Server server, Player player) throws Exception {
        // Right click on player slot 0, with no shift and hotbar -1 meaning no number key; the
        // window exists only after the tick.
        server.getPluginManager().callEvent(new InventoryClickEvent(player, player.getInventory(), 0, -1, true, false));
        server.tick();
        return player.getOpenInventory();
    }
}
