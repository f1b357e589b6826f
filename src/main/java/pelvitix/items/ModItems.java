/*
 * Declares the mod's items under the witcherworld namespace. A single DeferredRegister collects
 * the ingredients, ingots, food, potions, bombs, armor and swords as named suppliers. Three
 * mod-bus handlers add one item for each constant of the oil, runestone and glyph enums when the
 * item registry fires. Suppliers run only at item registration, so the blocks, effects, weapon
 * stats and ingots they read through get() or the stats map must be available by then. Armor
 * pieces are anonymous WitcherArmor subclasses that choose a texture path from the slot, and
 * ModFood holds the food properties used by the trail ration.
 */
package pelvitix.items;

import pelvitix.WitcherWorld;
import pelvitix.blocks.ModBlocks;
import pelvitix.items.bombs.DancingStar;
import pelvitix.items.bombs.DevilsPuffball;
import pelvitix.items.swords.RandomStatsSilverSword;
import pelvitix.items.swords.RandomStatsSteelSword;
import pelvitix.items.swords.SilverSword;
import pelvitix.items.swords.SteelSword;
import pelvitix.json.WeaponsStatsJsonReader;
import pelvitix.mobeffects.ModMobEffect;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "witcherworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModItems {
	/**
	 * Every field below calls register on this one DeferredRegister, pairing a path with a
	 * supplier. The suppliers run only after this register has been hooked to the mod event bus
	 * and the item registry fires. Calling get() on any RegistryObject field before then fails,
	 * because nothing has been created yet. The first entry, DEER_POST_ITEM, reads
	 * ModBlocks.DEER_POST.get() inside its supplier; this works because Forge fills the block
	 * registry before the item registry.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "witcherworld");

	//ENTITY ITEMS

	public static final RegistryObject<DeerPostItem> DEER_POST_ITEM = ITEMS.register("deer_post_item",
			() -> new DeerPostItem(ModBlocks.DEER_POST.get(), (new Item.Properties()).m_41491_(WitcherWorld.tab)));

	//BASE INGREDIENTS

	public static final RegistryObject<ContractItem> ITEMCONTRACT = ITEMS.register("contract_item",
			() -> new ContractItem((new Item.Properties()).m_41487_(1)));

	/**
	 * The contract item just above is given only m_41487_(1) and no m_41491_ call. By contrast,
	 * the coin and every ingot pass WitcherWorld.tab to m_41491_ and 64 to m_41487_. These are
	 * plain Item instances with no behaviour of their own.
	 */
	public static final RegistryObject<Item> ITEMCOIN = ITEMS.register("coin_item",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));

	/**
	 * STEELINGOT is read back through get() inside the suppliers of the rusty and random steel
	 * swords. It therefore has to stay in this same register and be declared before them.
	 */
	public static final RegistryObject<Item> STEELINGOT = ITEMS.register("steel_ingot",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));

	/**
	 * SILVERINGOT plays the same role for the rusty and random silver swords, which call
	 * SILVERINGOT.get() when their suppliers run.
	 */
	public static final RegistryObject<Item> SILVERINGOT = ITEMS.register("silver_ingot",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));

	public static final RegistryObject<Item> DARKSTEELINGOT = ITEMS.register("dark_steel_ingot",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));

	public static final RegistryObject<Item> METEORITEINGOT = ITEMS.register("meteorite_ingot",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));

	public static final RegistryObject<Item> METEORITESILVERINGOT = ITEMS
			.register("meteorite_silver_ingot",
					() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));
	
	public static final RegistryObject<Item> SULFUR = ITEMS
			.register("sulfur",
					() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));

	public static final RegistryObject<Item> DIMERITIUMINGOT = ITEMS
			.register("dimeritium_ingot",
					() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));

	public static final RegistryObject<Item> DARKIRONINGOT = ITEMS.register("dark_iron_ingot",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(64)));

	/**
	 * Both handles pass 1 to m_41487_ where the ingots pass 64; that value is the only difference
	 * between them and the ingot entries.
	 */
	public static final RegistryObject<Item> SILVERHANDLE = ITEMS.register("silver_handle",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(1)));

	public static final RegistryObject<Item> STEELHANDLE = ITEMS.register("steel_handle",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(1)));

	//INGREDIENTS

	public static final RegistryObject<AlchemyIngredientItem> DOGTALLOW = ITEMS
			.register("dog_tallow",
					() -> new AlchemyIngredientItem(new Item.Properties().m_41491_(WitcherWorld.tab)));

	/**
	 * Every AlchemyIngredientItem entry in this class builds its properties with only m_41491_ and
	 * never calls m_41487_, so that setting stays at whatever a new Item.Properties starts with.
	 */
	public static final RegistryObject<AlchemyIngredientItem> WOLFSLIVER = ITEMS
			.register("wolf_liver",
					() -> new AlchemyIngredientItem(new Item.Properties().m_41491_(WitcherWorld.tab)));

	/**
	 * The bottle is a plain Item rather than an AlchemyIngredientItem, yet its properties match
	 * the ingredients: tab only, with no m_41487_ call.
	 */
	public static final RegistryObject<Item> OILGLASSBOTTLE = ITEMS.register("oil_glass_bottle",
			() -> new Item(new Item.Properties().m_41491_(WitcherWorld.tab)));

	//herbs, decoctions and other Alchemy Items

	public static final RegistryObject<AlchemyIngredientItem> WOLFSBANE = ITEMS
			.register("wolfsbane_item",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> ERGOTSEEDS = ITEMS
			.register("ergot_seeds",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> PUFFBALL = ITEMS
			.register("puffball",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	/**
	 * The registry id comes from the string, not the field name: WHITE_MYRTEL registers
	 * witcherworld:white_myrtle_item. Saved worlds and resources keyed by item id refer to that
	 * string, so renaming the field is harmless, while changing the string changes the id they
	 * must use.
	 */
	public static final RegistryObject<AlchemyIngredientItem> WHITE_MYRTEL = ITEMS
			.register("white_myrtle_item",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> RANOGRIN = ITEMS
			.register("ranogrin_item",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> BLOWBALL = ITEMS.register("blowball_item",
			() -> new AlchemyIngredientItem((new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> GINATIA = ITEMS
			.register("ginatia_item",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> MISTLETOE = ITEMS
			.register("mistletoe_item",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> ARENARIA = ITEMS
			.register("arenaria_item",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> DUCAL_WATER = ITEMS
			.register("ducal_water",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> BEAR_FAT = ITEMS
			.register("bear_fat",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> BEAR_HIDE = ITEMS
			.register("bear_hide",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> CELANDINE = ITEMS
			.register("celandine_item",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> BALISSE_FRUIT = ITEMS
			.register("balisse_fruit",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> HONEYSUCKLE = ITEMS
			.register("honeysuckle",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));
	
	public static final RegistryObject<AlchemyIngredientItem> ALCHEMY_PASTE = ITEMS
			.register("alchemy_paste",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));
	
	public static final RegistryObject<AlchemyIngredientItem> WHITE_GULL = ITEMS
			.register("white_gull",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> RUBEDO = ITEMS
			.register("rubedo",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> ALBEDO = ITEMS
			.register("albedo",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> HYDRAGENUM = ITEMS
			.register("hydragenum",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> AETHER = ITEMS.register("aether",
			() -> new AlchemyIngredientItem((new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> NIGREDO = ITEMS
			.register("nigredo",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> REBIS = ITEMS.register("rebis",
			() -> new AlchemyIngredientItem((new Item.Properties()).m_41491_(WitcherWorld.tab)));
	
	public static final RegistryObject<AlchemyIngredientItem> VERMILION = ITEMS.register("vermilion",
			() -> new AlchemyIngredientItem((new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> CHERRY_CORDIAL = ITEMS
			.register("cherry_cordial",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));
	
	public static final RegistryObject<AlchemyIngredientItem> REDANIAN_HERBAL = ITEMS
			.register("redanian_herbal",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));
	
	public static final RegistryObject<AlchemyIngredientItem> MANDRAKE_CORDIAL = ITEMS
			.register("mandrake_cordial",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	//REGULAR FOOD

	public static final RegistryObject<Item> TRAILRATIONS = ITEMS.register("trail_ration",
			() -> new Item((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41489_(ModFood.TRAILRATIONS)));
	
	//MUTAGENS
	
		public static final RegistryObject<AlchemyIngredientItem> MAHAKAMAN_SPIRIT = ITEMS
			.register("mahakaman_spirit",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));
		
		/**
		 * The mutagen entries have the same AlchemyIngredientItem type and the same properties as
		 * the herbs; only the section comment sets them apart.
		 */
		public static final RegistryObject<AlchemyIngredientItem> DWARVEN_SPIRIT = ITEMS
			.register("dwarven_spirit",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));
	
		public static final RegistryObject<AlchemyIngredientItem> DROWNER_BRAIN = ITEMS
				.register("drowner_brain",
						() -> new AlchemyIngredientItem(
								(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	//herbs, decoctions and other Alchemy Items
	
	public static final RegistryObject<AlchemyIngredientItem> ALCOHEST = ITEMS
			.register("alcohest",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> NILFGAARDIAN_LEMON = ITEMS
			.register("nilfgaardian_lemon",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> BERBERCANE_FRUIT = ITEMS
			.register("berbercane_fruit",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> VITRIOL = ITEMS.register("vitriol",
			() -> new AlchemyIngredientItem((new Item.Properties()).m_41491_(WitcherWorld.tab)));

	//MONSTER PARTS AND TISSUE

	public static final RegistryObject<AlchemyIngredientItem> RAW_DARK_IRON = ITEMS
			.register("raw_dark_iron",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	/**
	 * NAILS and the crafting materials after it also use AlchemyIngredientItem, so any behaviour
	 * of that class applies to them as well.
	 */
	public static final RegistryObject<AlchemyIngredientItem> NAILS = ITEMS.register("nails",
			() -> new AlchemyIngredientItem((new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> MONSTER_TOOTH = ITEMS
			.register("monster_tooth",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> CURED_LEATHER = ITEMS
			.register("cured_leather",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> HARDENED_TIMBER = ITEMS
			.register("hardened_timber",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> HARDENED_LEATHER = ITEMS
			.register("hardened_leather",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> MONSTER_CLAW = ITEMS
			.register("monster_claw",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> LEATHER_STRAPS = ITEMS
			.register("leather_straps",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> INFUSED_SLYZARD_HIDE = ITEMS
			.register("infused_slyzard_hide",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> ENRICHED_DIMERITIUM_INGOT = ITEMS
			.register("enriched_dimeritium_ingot",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> POWDERED_MONSTER_TISSUE = ITEMS
			.register("powdered_monster_tissue",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> CHITINOUS_SHELL = ITEMS
			.register("chitinous_shell",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> CURED_DRACONID_LEATHER = ITEMS
			.register("cured_draconid_leather",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> INFUSED_DUST = ITEMS
			.register("infused_dust",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> INFUSED_SHARD = ITEMS
			.register("infused_shard",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> INFUSED_CRYSTAL = ITEMS
			.register("infused_crystal",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> RAW_ENRICHED_DIMERITIUM = ITEMS
			.register("raw_enriched_dimeritium",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> RAW_DIMERITIUM = ITEMS
			.register("raw_dimeritium",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> RAW_METEORITE = ITEMS
			.register("raw_meteorite",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> RAW_SILVER = ITEMS
			.register("raw_silver",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> ACID_EXTRACT = ITEMS
			.register("acid_extract",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> MONSTER_ESSENCE = ITEMS
			.register("monster_essence",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> MONSTER_BLOOD = ITEMS
			.register("monster_blood",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> DARK_STEEL_PLATE = ITEMS
			.register("dark_steel_plate",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> DIMERITIUM_PLATE = ITEMS
			.register("dimeritium_plate",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> METEORITE_SILVER_PLATE = ITEMS
			.register("meteorite_silver_plate",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));

	public static final RegistryObject<AlchemyIngredientItem> ENRICHED_DIMERITIUM_PLATE = ITEMS
			.register("enriched_dimeritium_plate",
					() -> new AlchemyIngredientItem(
							(new Item.Properties()).m_41491_(WitcherWorld.tab)));
	
	// WITCHER POTIONS
	
	public static final RegistryObject<WitcherPotionItem> BASIC_SWALLOW_POTION = ITEMS.register("swallow_potion",
			() -> new WitcherPotionItem((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(1),
					Arrays.asList(new MobEffectInstance[] { new MobEffectInstance(ModMobEffect.SWALLOW.get(), 300, 1) })));

	/**
	 * Each potion tier carries a single SWALLOW effect in a fixed-size list from Arrays.asList.
	 * Duration is in ticks and the amplifier is zero-based. Basic uses 300 ticks (15 s at 20 ticks
	 * per second) at amplifier 1; this enhanced tier uses 180 ticks (9 s) at amplifier 2. Every
	 * potion passes 1 to m_41487_.
	 */
	public static final RegistryObject<WitcherPotionItem> ENHANCED_SWALLOW_POTION = ITEMS.register(
			"enhanced_swallow_potion",
			() -> new WitcherPotionItem((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(1),
					Arrays.asList(new MobEffectInstance[] { new MobEffectInstance(ModMobEffect.SWALLOW.get(), 180, 2) })));

	/**
	 * Superior shortens the effect again, to 100 ticks or 5 s, at amplifier 3. Across the three
	 * tiers the duration falls as the amplifier rises: 300/1, 180/2, 100/3.
	 */
	public static final RegistryObject<WitcherPotionItem> SUPERIOR_SWALLOW_POTION = ITEMS.register(
			"superior_swallow_potion",
			() -> new WitcherPotionItem((new Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(1),
					Arrays.asList(new MobEffectInstance[] { new MobEffectInstance(ModMobEffect.SWALLOW.get(), 100, 3) })));
	
	// USEABLE BOMBS
	
	public static final RegistryObject<DancingStar> BASIC_DANCING_STAR = ITEMS
			.register("dancing_star",
					() -> new DancingStar((new net.minecraft.world.item.Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(3)));
	
	/**
	 * Both bombs pass 3 to m_41487_, between the 1 of the potions and the 64 of the ingots. Their
	 * fully qualified Item.Properties is the same class as the imported one.
	 */
	public static final RegistryObject<DevilsPuffball> BASIC_DEVILS_PUFFBALL = ITEMS
			.register("devils_puffball",
					() -> new DevilsPuffball((new net.minecraft.world.item.Item.Properties()).m_41491_(WitcherWorld.tab).m_41487_(3)));

	//ARMOR

	public static final RegistryObject<Item> DIMERITIUMHELMET = ITEMS.register("dimeritium_helmet",
			() -> new WitcherArmor(ModArmorMaterials.DIMERITIUM, EquipmentSlot.HEAD,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 0) {
				// Forge calls getArmorTexture to find the texture drawn on the wearer. Each of the
				// eight armor pieces carries its own copy of this anonymous override, so a change
				// to the naming rule must be made in all of them.
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
					// The path depends on the slot argument, not on the piece's own slot, and type
					// is never consulted. Slot LEGS gives dimeritium_armor_layer_2.png, while
					// HEAD, CHEST or FEET give layer_1, so each material needs two texture files.
					return "witcherworld:textures/models/armor/dimeritium_armor_layer_"
							+ ((slot == EquipmentSlot.LEGS) ? "2" : "1") + ".png";
				}
			});

	/**
	 * The chestplate differs from the helmet only in its slot and the last int passed to
	 * WitcherArmor, 3 here against 0; the texture override is identical.
	 */
	public static final RegistryObject<Item> DIMERITIUMCHESTPLATE = ITEMS.register("dimeritium_chestplate",
			() -> new WitcherArmor(ModArmorMaterials.DIMERITIUM, EquipmentSlot.CHEST,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 3) {
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
					return "witcherworld:textures/models/armor/dimeritium_armor_layer_"
							+ ((slot == EquipmentSlot.LEGS) ? "2" : "1") + ".png";
				}
			});

	public static final RegistryObject<Item> DIMERITIUMLEGGINGS = ITEMS.register("dimeritium_leggings",
			() -> new WitcherArmor(ModArmorMaterials.DIMERITIUM, EquipmentSlot.LEGS,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 2) {
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
					return "witcherworld:textures/models/armor/dimeritium_armor_layer_"
							+ ((slot == EquipmentSlot.LEGS) ? "2" : "1") + ".png";
				}
			});

	public static final RegistryObject<Item> DIMERITIUMBOOTS = ITEMS.register("dimeritium_boots",
			() -> new WitcherArmor(ModArmorMaterials.DIMERITIUM, EquipmentSlot.FEET,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 2) {
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
					return "witcherworld:textures/models/armor/dimeritium_armor_layer_"
							+ ((slot == EquipmentSlot.LEGS) ? "2" : "1") + ".png";
				}
			});

	/**
	 * The meteorite silver set repeats the dimeritium pattern, using
	 * ModArmorMaterials.METEORITE_SILVER and a meteorite_silver_armor_layer_ prefix. Its trailing
	 * ints run 0, 2, 2, 1 for helmet, chestplate, leggings and boots.
	 */
	public static final RegistryObject<Item> METEORITESILVERHELMET = ITEMS.register("meteorite_silver_helmet",
			() -> new WitcherArmor(ModArmorMaterials.METEORITE_SILVER, EquipmentSlot.HEAD,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 0) {
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
					return "witcherworld:textures/models/armor/meteorite_silver_armor_layer_"
							+ ((slot == EquipmentSlot.LEGS) ? "2" : "1") + ".png";
				}
			});

	public static final RegistryObject<Item> METEORITESILVERCHESTPLATE = ITEMS.register("meteorite_silver_chestplate",
			() -> new WitcherArmor(ModArmorMaterials.METEORITE_SILVER, EquipmentSlot.CHEST,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 2) {
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
					return "witcherworld:textures/models/armor/meteorite_silver_armor_layer_"
							+ ((slot == EquipmentSlot.LEGS) ? "2" : "1") + ".png";
				}
			});

	public static final RegistryObject<Item> METEORITESILVERLEGGINGS = ITEMS.register("meteorite_silver_leggings",
			() -> new WitcherArmor(ModArmorMaterials.METEORITE_SILVER, EquipmentSlot.LEGS,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 2) {
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
					return "witcherworld:textures/models/armor/meteorite_silver_armor_layer_"
							+ ((slot == EquipmentSlot.LEGS) ? "2" : "1") + ".png";
				}
			});

	/**
	 * The field is spelled METEORITESILVERNBOOTS while the id is meteorite_silver_boots; code that
	 * reaches the item through this class must use the field's spelling.
	 */
	public static final RegistryObject<Item> METEORITESILVERNBOOTS = ITEMS.register("meteorite_silver_boots",
			() -> new WitcherArmor(ModArmorMaterials.METEORITE_SILVER, EquipmentSlot.FEET,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 1) {
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
					return "witcherworld:textures/models/armor/meteorite_silver_armor_layer_"
							+ ((slot == EquipmentSlot.LEGS) ? "2" : "1") + ".png";
				}
			});
	
	//WEAPONS (WITH THEIR JSON FROM WEAPON STATS)
	
	public static final RegistryObject<SwordItem> RUSTYSILVERSWORD = ITEMS.register("rusty_silver_sword",
			() -> new SilverSword(new WitcherSwordTier("rusty_silver_sword", SILVERINGOT.get()), 0,
					WeaponsStatsJsonReader.registeredWeaponStats.get("rusty_silver_sword").AtcSpd,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 0, 0, Collections.emptyMap()));
	
	/**
	 * Both rusty swords build a WitcherSwordTier from their own id and the matching ingot, fetched
	 * via get(). They read AtcSpd from WeaponsStatsJsonReader.registeredWeaponStats under that
	 * same id. The lookup happens when the supplier runs, so the stats must already be loaded and
	 * contain the key by item registration. The silver sword above has the same shape with
	 * SilverSword and SILVERINGOT, and both pass an unmodifiable empty map from
	 * Collections.emptyMap.
	 */
	public static final RegistryObject<SwordItem> RUSTYSTEELSWORD = ITEMS.register("rusty_steel_sword",
			() -> new SteelSword(new WitcherSwordTier("rusty_steel_sword", STEELINGOT.get()), 0,
					WeaponsStatsJsonReader.registeredWeaponStats.get("rusty_steel_sword").AtcSpd,
					(new Item.Properties()).m_41491_(WitcherWorld.tab), 0, 0, Collections.emptyMap()));
	
	//RANDOM STATS WEAPONS

	public static final RegistryObject<SwordItem> RANDOMSILVERSWORD = ITEMS.register("random_silver_sword",
			() -> new RandomStatsSilverSword(new WitcherSwordTier("rusty_silver_sword", SILVERINGOT.get()), 0,
					WeaponsStatsJsonReader.registeredWeaponStats.get("rusty_silver_sword").AtcSpd, (new Item.Properties()).m_41491_(WitcherWorld.tab), 0));
	
	/**
	 * The random swords reuse the rusty_silver_sword and rusty_steel_sword tier names and stats
	 * keys instead of ids of their own. Editing the rusty entries in the stats data therefore
	 * changes these swords too. Their constructors take five arguments, without the two ints and
	 * the map that the rusty swords get.
	 */
	public static final RegistryObject<SwordItem> RANDOMSTEELSWORD = ITEMS.register("random_steel_sword",
			() -> new RandomStatsSteelSword(new WitcherSwordTier("rusty_steel_sword", STEELINGOT.get()), 0,
					WeaponsStatsJsonReader.registeredWeaponStats.get("rusty_steel_sword").AtcSpd, (new Item.Properties()).m_41491_(WitcherWorld.tab), 0));
	
	/**
	 * ModFood groups food settings. Its static field is built once, when ModFood is first touched,
	 * which happens inside the trail ration supplier at item registration.
	 */
	public class ModFood {
		/**
		 * The chain ends with m_38767_, whose result is stored as the FoodProperties. The added
		 * effect is f_19605_ for 100 ticks (5 s) at amplifier 1, passed together with 1.0F. The
		 * values 14 and 1.8F go to m_38760_ and m_38758_.
		 */
		public static final FoodProperties TRAILRATIONS = (new FoodProperties.Builder()).m_38760_(14)
				.m_38758_(1.8F).m_38765_()
				.m_38762_(new MobEffectInstance(MobEffects.f_19605_, 100, 1), 1.0F).m_38767_();
	}

	/**
	 * RegisterEvent is posted once per registry, so this handler runs many times, and the helper
	 * call below restricts its work to the item pass. Unlike the fields above, the oil items are
	 * created here directly, and this class keeps no RegistryObject for them.
	 */
	@SubscribeEvent
	public static void registerOils(RegisterEvent event) {
		// event.register runs the lambda only when the event is for ForgeRegistries.Keys.ITEMS and
		// skips it for every other registry, so no separate key check is needed.
		event.register(ForgeRegistries.Keys.ITEMS, helper -> {
			// One OilItem is registered per enum constant, in values() order; an enum with no
			// constants registers nothing.
			for (WitcherOils.Oils oil : WitcherOils.Oils.values()) {
				// The id is witcherworld plus the constant's oil string, so those strings must
				// differ from each other and from every id registered above. Each item gets its
				// own new Item.Properties, with 1 for m_41487_ and the main tab.
				helper.register(new ResourceLocation("witcherworld", oil.oil),
						new OilItem(new Item.Properties().m_41487_(1).m_41491_(WitcherWorld.tab), oil));
			}
		});
	}
	
	/**
	 * Same pattern as registerOils, applied to runestones; these pass WitcherWorld.runeglyphtab to
	 * m_41491_ instead of the main tab.
	 */
	@SubscribeEvent
	public static void registerRunestones(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.ITEMS, helper -> {
			for (WitcherRunestones.Runestones runes : WitcherRunestones.Runestones.values()) {
				// The id comes from each constant's rune string, which shares the witcherworld
				// namespace with oils and glyphs, so a name repeated across the three enums would
				// produce the same id.
				helper.register(new ResourceLocation("witcherworld", runes.rune),
						new RunestoneItem(new Item.Properties().m_41487_(1).m_41491_(WitcherWorld.runeglyphtab), runes));
			}
		});
	}
	
	/**
	 * Glyphs follow the runestone pattern and also go to runeglyphtab. The three handlers are
	 * independent, and the order they run in does not change any id.
	 */
	@SubscribeEvent
	public static void registerGlyphs(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.ITEMS, helper -> {
			for (WitcherGlyphs.Glyphs glyphs : WitcherGlyphs.Glyphs.values()) {
				// Each GlyphItem is handed its enum constant along with the properties, as OilItem
				// and RunestoneItem are; the id uses the constant's glyph string.
				helper.register(new ResourceLocation("witcherworld", glyphs.glyph),
						new GlyphItem(new Item.Properties().m_41487_(1).m_41491_(WitcherWorld.runeglyphtab), glyphs));
			}
		});
	}
	
}
