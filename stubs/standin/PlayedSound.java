// Host record (not part of the game's API): a sound the game played, kept so it can be read back.
package standin;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public record PlayedSound(SoundEvent sound, SoundSource source, float volume, float pitch, BlockPos pos) {}
