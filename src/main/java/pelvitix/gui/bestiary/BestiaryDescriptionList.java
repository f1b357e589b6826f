/*
 * Scrollable client list showing the description of the bestiary entry currently chosen on
 * BestiaryScreen. The constructor follows screen.questname through screen.pool to a bestiary entry
 * key, then takes that entry's description from screen.entriesPool. It wraps the text and adds one
 * CategoryEntry per line. Each entry draws its line at a fixed offset from the screen centre,
 * cannot take focus, and has no child widgets.
 */
package pelvitix.gui.bestiary;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BestiaryDescriptionList extends ContainerObjectSelectionList<BestiaryDescriptionList.Entry> {
	final BestiaryScreen bestiary;
	int maxNameWidth;

	public  BestiaryDescriptionList(BestiaryScreen screen, int width, int height, Minecraft minecraft) {
		// The list runs from y 32 to height - 51, with rows 15 pixels high; for example, height
		// 240 gives a lower bound of 189.
		super(minecraft, width, height, 32, height - 55 + 4, 15);
		this.bestiary = screen;


		// Needs screen.questname, and the entries it leads to, to be set before the list is built,
		// because the text is read only once here.
		String txt = screen.entriesPool.get(screen.pool.get(screen.questname).getBestiaryEntry()).getEntryDescription();

		FormattedText formattedtext = FormattedText.m_130775_(txt);

		// wrap the description to 242 pixels and show at most 14 lines
		var cachedPageComponents = f_93386_.f_91062_.m_92923_(formattedtext, 242);

		int count = Math.min(14,cachedPageComponents.size());

		for (int i = 0;i <count;i++)
		{

			var line = cachedPageComponents.get(i);

			this.m_7085_(new CategoryEntry(line));
		}


	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		super.m_6305_(poseStack, mouseX, mouseY, partialTick);
	}

	// scrollbar pushed far off to the right
	@Override
	protected int m_5756_() {
		return 99940;
	}

	@OnlyIn(Dist.CLIENT)
	public abstract static class Entry extends ContainerObjectSelectionList.Entry<BestiaryDescriptionList.Entry> {
	}

	@OnlyIn(Dist.CLIENT)
	public class CategoryEntry extends Entry {
		final FormattedCharSequence name;

		public CategoryEntry(FormattedCharSequence text) {
			this.name = text;
		}

		@Override
		public void m_6311_(PoseStack poseStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
			// X depends only on the screen width and ignores left: a width of 320 gives x 100. Y
			// is top + height - 6, so top 40 with height 15 gives 49.
			BestiaryDescriptionList.this.f_93386_.f_91062_.m_92877_(poseStack, this.name, (float)(BestiaryDescriptionList.this.f_93386_.f_91080_.f_96543_ / 2 - 60), (float)(top + height - 9 + 3), 16777215);
		}

		@Override
		public boolean m_5755_(boolean p_93511_) {
			// Returns false whatever the argument is, so keyboard focus never lands on a line.
			return false;
		}

		@Override
		public List<? extends GuiEventListener> m_6702_() {
			return ImmutableList.of();
		}

		@Override
		public List<? extends NarratableEntry> m_142437_() {
			// Narration offers one element with HOVERED priority whose title text is an empty
			// string.
			return ImmutableList.of(new NarratableEntry() {
				@Override
				public NarratableEntry.NarrationPriority m_142684_() {
					return NarratableEntry.NarrationPriority.HOVERED;
				}

				@Override
				public void m_142291_(NarrationElementOutput p_169153_) {
					p_169153_.m_169143_(NarratedElementType.TITLE, "");
				}
			});
		}
	}
}
