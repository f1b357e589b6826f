/*
 * Generates item model JSON for the mod's armor, crafting ingredients and swords during a data
 * generation run. registerModels hands each registry entry to one of several private helpers. Each
 * helper builds a model named after the string from the entry's getId().m_135815_() and picks a
 * parent model and a layer0 texture in the witcherworld namespace. Armor uses a texture cut from
 * its own name, every steel sword shares one texture, and each silver sword gets a template parent
 * plus overrides that swap the whole model by the value of a witcherworld:oil item property. The
 * helpers keep no state of their own: every builder lands in the superclass's model map, which is
 * written out after registerModels returns.
 */
package pelvitix.datagen;

import pelvitix.items.AlchemyIngredientItem;
import pelvitix.items.ModItems;
import pelvitix.items.armor.cat_school.ModArmor;
import pelvitix.items.swords.ModSwords;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * The "witcherworld" passed up here is the namespace the generated files are written under.
     * Every helper also hardcodes the same string for its textures and templates, so a change of
     * mod id has to touch both places.
     */
    public ModItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "witcherworld", existingFileHelper);
    }

    @Override
    protected void registerModels() {

        // Sixty-four armor pieces: four schools, four tiers and four slots, all through
        // witcherArmorItem. If the ids follow a tier_school_slot pattern, every tier of one school
        // and slot ends up pointing at the same texture.
        witcherArmorItem(ModArmor.ENHANCED_FELINE_HELMET);
        witcherArmorItem(ModArmor.ENHANCED_FELINE_CHESTPLATE);
        witcherArmorItem(ModArmor.ENHANCED_FELINE_LEGGINGS);
        witcherArmorItem(ModArmor.ENHANCED_FELINE_BOOTS);
        witcherArmorItem(ModArmor.SUPERIOR_FELINE_HELMET);
        witcherArmorItem(ModArmor.SUPERIOR_FELINE_CHESTPLATE);
        witcherArmorItem(ModArmor.SUPERIOR_FELINE_LEGGINGS);
        witcherArmorItem(ModArmor.SUPERIOR_FELINE_BOOTS);
        witcherArmorItem(ModArmor.MASTERCRAFTED_FELINE_HELMET);
        witcherArmorItem(ModArmor.MASTERCRAFTED_FELINE_CHESTPLATE);
        witcherArmorItem(ModArmor.MASTERCRAFTED_FELINE_LEGGINGS);
        witcherArmorItem(ModArmor.MASTERCRAFTED_FELINE_BOOTS);
        witcherArmorItem(ModArmor.GRANDMASTER_FELINE_HELMET);
        witcherArmorItem(ModArmor.GRANDMASTER_FELINE_CHESTPLATE);
        witcherArmorItem(ModArmor.GRANDMASTER_FELINE_LEGGINGS);
        witcherArmorItem(ModArmor.GRANDMASTER_FELINE_BOOTS);
        witcherArmorItem(ModArmor.ENHANCED_GRIFFIN_HELMET);
        witcherArmorItem(ModArmor.ENHANCED_GRIFFIN_CHESTPLATE);
        witcherArmorItem(ModArmor.ENHANCED_GRIFFIN_LEGGINGS);
        witcherArmorItem(ModArmor.ENHANCED_GRIFFIN_BOOTS);
        witcherArmorItem(ModArmor.SUPERIOR_GRIFFIN_HELMET);
        witcherArmorItem(ModArmor.SUPERIOR_GRIFFIN_CHESTPLATE);
        witcherArmorItem(ModArmor.SUPERIOR_GRIFFIN_LEGGINGS);
        witcherArmorItem(ModArmor.SUPERIOR_GRIFFIN_BOOTS);
        witcherArmorItem(ModArmor.MASTERCRAFTED_GRIFFIN_HELMET);
        witcherArmorItem(ModArmor.MASTERCRAFTED_GRIFFIN_CHESTPLATE);
        witcherArmorItem(ModArmor.MASTERCRAFTED_GRIFFIN_LEGGINGS);
        witcherArmorItem(ModArmor.MASTERCRAFTED_GRIFFIN_BOOTS);
        witcherArmorItem(ModArmor.GRANDMASTER_GRIFFIN_HELMET);
        witcherArmorItem(ModArmor.GRANDMASTER_GRIFFIN_CHESTPLATE);
        witcherArmorItem(ModArmor.GRANDMASTER_GRIFFIN_LEGGINGS);
        witcherArmorItem(ModArmor.GRANDMASTER_GRIFFIN_BOOTS);
        witcherArmorItem(ModArmor.ENHANCED_WOLF_HELMET);
        witcherArmorItem(ModArmor.ENHANCED_WOLF_CHESTPLATE);
        witcherArmorItem(ModArmor.ENHANCED_WOLF_LEGGINGS);
        witcherArmorItem(ModArmor.ENHANCED_WOLF_BOOTS);
        witcherArmorItem(ModArmor.SUPERIOR_WOLF_HELMET);
        witcherArmorItem(ModArmor.SUPERIOR_WOLF_CHESTPLATE);
        witcherArmorItem(ModArmor.SUPERIOR_WOLF_LEGGINGS);
        witcherArmorItem(ModArmor.SUPERIOR_WOLF_BOOTS);
        witcherArmorItem(ModArmor.MASTERCRAFTED_WOLF_HELMET);
        witcherArmorItem(ModArmor.MASTERCRAFTED_WOLF_CHESTPLATE);
        witcherArmorItem(ModArmor.MASTERCRAFTED_WOLF_LEGGINGS);
        witcherArmorItem(ModArmor.MASTERCRAFTED_WOLF_BOOTS);
        witcherArmorItem(ModArmor.GRANDMASTER_WOLF_HELMET);
        witcherArmorItem(ModArmor.GRANDMASTER_WOLF_CHESTPLATE);
        witcherArmorItem(ModArmor.GRANDMASTER_WOLF_LEGGINGS);
        witcherArmorItem(ModArmor.GRANDMASTER_WOLF_BOOTS);
        witcherArmorItem(ModArmor.ENHANCED_BEAR_HELMET);
        witcherArmorItem(ModArmor.ENHANCED_BEAR_CHESTPLATE);
        witcherArmorItem(ModArmor.ENHANCED_BEAR_LEGGINGS);
        witcherArmorItem(ModArmor.ENHANCED_BEAR_BOOTS);
        witcherArmorItem(ModArmor.SUPERIOR_BEAR_HELMET);
        witcherArmorItem(ModArmor.SUPERIOR_BEAR_CHESTPLATE);
        witcherArmorItem(ModArmor.SUPERIOR_BEAR_LEGGINGS);
        witcherArmorItem(ModArmor.SUPERIOR_BEAR_BOOTS);
        witcherArmorItem(ModArmor.MASTERCRAFTED_BEAR_HELMET);
        witcherArmorItem(ModArmor.MASTERCRAFTED_BEAR_CHESTPLATE);
        witcherArmorItem(ModArmor.MASTERCRAFTED_BEAR_LEGGINGS);
        witcherArmorItem(ModArmor.MASTERCRAFTED_BEAR_BOOTS);
        witcherArmorItem(ModArmor.GRANDMASTER_BEAR_HELMET);
        witcherArmorItem(ModArmor.GRANDMASTER_BEAR_CHESTPLATE);
        witcherArmorItem(ModArmor.GRANDMASTER_BEAR_LEGGINGS);
        witcherArmorItem(ModArmor.GRANDMASTER_BEAR_BOOTS);

        // Uses the id string itself as the texture name, unlike the armor helper above, so this
        // chestplate needs its own sprite file.
        simpleItem(ModArmor.ZIREAEL_CHESTPLATE);
        // Ingredients go through simpleAlchemyItem because their RegistryObject is typed to
        // AlchemyIngredientItem. Java generics are not covariant, so simpleItem's
        // RegistryObject<Item> parameter would not accept them.
        simpleAlchemyItem(ModItems.RAW_DARK_IRON);
        simpleAlchemyItem(ModItems.NAILS);
        simpleAlchemyItem(ModItems.MONSTER_TOOTH);
        simpleAlchemyItem(ModItems.CURED_LEATHER);
        simpleAlchemyItem(ModItems.HARDENED_LEATHER);
        simpleAlchemyItem(ModItems.HARDENED_TIMBER);
        simpleAlchemyItem(ModItems.MONSTER_CLAW);
        simpleAlchemyItem(ModItems.LEATHER_STRAPS);
        simpleAlchemyItem(ModItems.INFUSED_SLYZARD_HIDE);
        simpleAlchemyItem(ModItems.ENRICHED_DIMERITIUM_INGOT);
        simpleAlchemyItem(ModItems.POWDERED_MONSTER_TISSUE);
        simpleAlchemyItem(ModItems.CHITINOUS_SHELL);
        simpleAlchemyItem(ModItems.CURED_DRACONID_LEATHER);
        simpleAlchemyItem(ModItems.INFUSED_DUST);
        simpleAlchemyItem(ModItems.INFUSED_SHARD);
        simpleAlchemyItem(ModItems.INFUSED_CRYSTAL);
        simpleAlchemyItem(ModItems.RAW_DIMERITIUM);
        simpleAlchemyItem(ModItems.RAW_ENRICHED_DIMERITIUM);
        simpleAlchemyItem(ModItems.ACID_EXTRACT);
        simpleAlchemyItem(ModItems.MONSTER_ESSENCE);
        simpleAlchemyItem(ModItems.MONSTER_BLOOD);
        simpleAlchemyItem(ModItems.DARK_STEEL_PLATE);
        simpleAlchemyItem(ModItems.DIMERITIUM_PLATE);
        simpleAlchemyItem(ModItems.ENRICHED_DIMERITIUM_PLATE);
        simpleAlchemyItem(ModItems.METEORITE_SILVER_PLATE);
        simpleAlchemyItem(ModItems.RAW_METEORITE);
        simpleAlchemyItem(ModItems.RAW_SILVER);


        // Twenty silver swords, five per school, each getting the full set of eleven oil overrides
        // on top of the shared silver template.
        silverSwordItem(ModSwords.BEAR_SILVER_SWORD);
        silverSwordItem(ModSwords.BEAR_SILVER_SWORD_ENHANCED);
        silverSwordItem(ModSwords.BEAR_SILVER_SWORD_SUPERIOR);
        silverSwordItem(ModSwords.BEAR_SILVER_SWORD_MASTERCRAFTED);
        silverSwordItem(ModSwords.BEAR_SILVER_SWORD_GRANDMASTER);
        silverSwordItem(ModSwords.GRIFFIN_SILVER_SWORD);
        silverSwordItem(ModSwords.GRIFFIN_SILVER_SWORD_ENHANCED);
        silverSwordItem(ModSwords.GRIFFIN_SILVER_SWORD_SUPERIOR);
        silverSwordItem(ModSwords.GRIFFIN_SILVER_SWORD_MASTERCRAFTED);
        silverSwordItem(ModSwords.GRIFFIN_SILVER_SWORD_GRANDMASTER);
        silverSwordItem(ModSwords.CAT_SILVER_SWORD);
        silverSwordItem(ModSwords.CAT_SILVER_SWORD_ENHANCED);
        silverSwordItem(ModSwords.CAT_SILVER_SWORD_SUPERIOR);
        silverSwordItem(ModSwords.CAT_SILVER_SWORD_MASTERCRAFTED);
        silverSwordItem(ModSwords.CAT_SILVER_SWORD_GRANDMASTER);
        silverSwordItem(ModSwords.WOLF_SILVER_SWORD);
        silverSwordItem(ModSwords.WOLF_SILVER_SWORD_ENHANCED);
        silverSwordItem(ModSwords.WOLF_SILVER_SWORD_SUPERIOR);
        silverSwordItem(ModSwords.WOLF_SILVER_SWORD_MASTERCRAFTED);
        silverSwordItem(ModSwords.WOLF_SILVER_SWORD_GRANDMASTER);

        // Twenty steel swords, all drawn with the single steel_sword texture whatever their school
        // or tier.
        steelSwordItem(ModSwords.BEAR_STEEL_SWORD);
        steelSwordItem(ModSwords.BEAR_STEEL_SWORD_ENHANCED);
        steelSwordItem(ModSwords.BEAR_STEEL_SWORD_SUPERIOR);
        steelSwordItem(ModSwords.BEAR_STEEL_SWORD_MASTERCRAFTED);
        steelSwordItem(ModSwords.BEAR_STEEL_SWORD_GRANDMASTER);
        steelSwordItem(ModSwords.GRIFFIN_STEEL_SWORD);
        steelSwordItem(ModSwords.GRIFFIN_STEEL_SWORD_ENHANCED);
        steelSwordItem(ModSwords.GRIFFIN_STEEL_SWORD_SUPERIOR);
        steelSwordItem(ModSwords.GRIFFIN_STEEL_SWORD_MASTERCRAFTED);
        steelSwordItem(ModSwords.GRIFFIN_STEEL_SWORD_GRANDMASTER);
        steelSwordItem(ModSwords.CAT_STEEL_SWORD);
        steelSwordItem(ModSwords.CAT_STEEL_SWORD_ENHANCED);
        steelSwordItem(ModSwords.CAT_STEEL_SWORD_SUPERIOR);
        steelSwordItem(ModSwords.CAT_STEEL_SWORD_MASTERCRAFTED);
        steelSwordItem(ModSwords.CAT_STEEL_SWORD_GRANDMASTER);
        steelSwordItem(ModSwords.WOLF_STEEL_SWORD);
        steelSwordItem(ModSwords.WOLF_STEEL_SWORD_ENHANCED);
        steelSwordItem(ModSwords.WOLF_STEEL_SWORD_SUPERIOR);
        steelSwordItem(ModSwords.WOLF_STEEL_SWORD_MASTERCRAFTED);
        steelSwordItem(ModSwords.WOLF_STEEL_SWORD_GRANDMASTER);

    }

    /**
     * Flat inventory sprite whose texture name equals the model name, for plain
     * RegistryObject<Item> entries.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        // A ResourceLocation without a namespace defaults to minecraft, so the parent is the
        // vanilla flat item/generated model. The texture becomes witcherworld:item/<id string>,
        // which the game looks up as a png in the mod's item textures folder.
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("witcherworld", "item/" + item.getId().m_135815_()));
    }

    /**
     * Handheld model for steel swords. The item's id only names the model file and never the
     * texture.
     */
    private ItemModelBuilder steelSwordItem(RegistryObject<Item> item) {
        // Concatenating "item/" and "steel_sword" always yields witcherworld:item/steel_sword, so
        // reskinning one steel sword alone means giving it a different helper.
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation("witcherworld", "item/" + "steel_sword"));
    }
    /**
     * Builds the silver sword model as a base plus eleven overrides keyed on witcherworld:oil with
     * thresholds 1 through 11. Vanilla matches an override when the property is at least its
     * threshold, and the last match in list order wins. So an oil value of 3.5 matches the first
     * three and shows silver_sword_draconid, 0 shows the template, and anything at 11 or above
     * shows silver_sword_vampire. The order of the overrides must therefore stay ascending.
     */
    private ItemModelBuilder silverSwordItem(RegistryObject<Item> item) {
        // The parent is a template in the mod's own namespace rather than a vanilla model, so
        // display and texture settings for silver swords come from that template file.
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("witcherworld", "item/template_silver_sword"))
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 1.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_beast")) {
                    // The anonymous ModelFile replaces the existence lookup that
                    // override().model() asserts, so generation does not fail when the oil variant
                    // models are not known to the ExistingFileHelper.
                    @Override
                    protected boolean exists() {
                        // Because this always returns true, a path here that names no model is not
                        // caught while generating; it shows only when the game loads the sword.
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 2.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_cursed")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 3.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_draconid")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 4.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_elementa")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 5.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_hybrid")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 6.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_insectoid")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 7.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_necrophage")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 8.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_ogroid")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 9.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_relict")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 10.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_specter")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end()
                .override()
                .predicate(new ResourceLocation("witcherworld:oil"), 11.0F)
                .model(new ModelFile(new ResourceLocation("witcherworld:" + "item/silver_sword_vampire")) {
                    @Override
                    protected boolean exists() {
                        return true;
                    }
                }).end();
    }
    /**
     * Same output as simpleItem, with a separate signature for
     * RegistryObject<AlchemyIngredientItem>: a flat item/generated model whose layer0 texture is
     * witcherworld:item/<id string>.
     */
    private ItemModelBuilder simpleAlchemyItem(RegistryObject<AlchemyIngredientItem> item) {
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("witcherworld", "item/" + item.getId().m_135815_()));
    }

    /**
     * Flat armor sprite whose texture name is built from the second and third underscore-separated
     * parts of the id string. The first part and anything after the third are dropped. For
     * example, a string enhanced_feline_helmet splits into enhanced, feline and helmet, and gives
     * the texture witcherworld:item/feline_helmet.
     */
    private ItemModelBuilder witcherArmorItem(RegistryObject<Item> item) {
        // split("_") needs at least three parts. A name with fewer than two underscores makes
        // itemName[2] throw ArrayIndexOutOfBoundsException and stops the data run.
        String[] itemName = item.getId().m_135815_().split("_");
        // The model file still uses the full id string, so each tier gets its own model JSON even
        // when several share one texture.
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("witcherworld", "item/" + itemName[1] + "_" + itemName[2]));
    }

    /**
     * Same shape as simpleItem but with the vanilla item/handheld parent, which draws the sprite
     * held like a tool. The texture still follows the item's own id string.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation("witcherworld", "item/" + item.getId().m_135815_()));
    }

}
